package app.audio;

/** Tags an item played by the audio controller; equal tags share one player state. */
public interface KeypadViewModel {
}

package app.output;

/** Where an extractor puts its tracks and samples (ExoPlayer's extractor output). */
public interface SampleBuffer {
}

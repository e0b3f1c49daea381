package app.imaging;

/** An injector or entry-point interface the image helpers implement; no members. */
public interface ConferenceState2 {
}

package app.calls;

/** The audio router as CallManager holds it (AudioRouter). */
public interface AudioRouterApi {
}

package app.calls;

/** The name CallManager gives a call of the app (CallConnection). */
public interface CallHandle {
}

package app.calls;

/** A call of the app (CallConnection is the one kind there is). */
public interface Call2 {
}

package app.call;

/** The engine side of a call (CallContainer is the one kind there is). */
public interface ActiveCall {
}

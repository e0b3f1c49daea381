package app.calls3;

/** A SIP line as the line streams see it; VceLine is the implementation. */
public interface Line {
}

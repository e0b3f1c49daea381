package app.calls;

/** A call of the app as CallConnection declares it. */
public interface PhoneConnection extends Call2, CallHandle {
}

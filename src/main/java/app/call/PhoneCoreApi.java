package app.call;

/** The name PhoneCore and AudioRouter give the call core. */
public interface PhoneCoreApi extends CallCore {
}

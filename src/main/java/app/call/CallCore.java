package app.call;

/** The call core CallManager drives (PhoneCore). */
public interface CallCore {
}

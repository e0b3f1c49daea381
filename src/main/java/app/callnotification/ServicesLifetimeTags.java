/*
 * Holds the log tag under which CriticalErrorLogger writes its reports.
 */
package app.callnotification;

public final class ServicesLifetimeTags {
    public static final String TAG = "3CXPhone.".concat("ServicesLifetimeController");
}

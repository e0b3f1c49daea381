/*
 * Provides the log and assertion tag used by the connection reference-counting code.
 */
package app.push;

public abstract class MfConnectionTags {
    public static final String TAG = "3CXPhone.".concat("MfConnectionControl");
}

/*
 * Holds one log tag: the prefix Dialer. joined to UnreadStore.
 */
package app.myphone;

public final class MyPhoneLogTags {
    public static final String TAG = "Dialer.".concat("UnreadStore");

    private MyPhoneLogTags() {
    }
}

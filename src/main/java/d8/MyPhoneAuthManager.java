package d8;

/** The unread store as MyphoneConnectionTask names it for a new profile's state. */
public final class MyPhoneAuthManager extends StateHolder {
    public MyPhoneAuthManager(String selfId, int unused) {
        super(selfId, unused);
    }
}

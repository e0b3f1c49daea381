package app.push;

/** The log tag of MyPhoneController, as MyPhoneConnection names it. */
public final class MyPhoneControllerLog {
    public static final String logTag = MyPhoneControllerUtil.TAG;

    private MyPhoneControllerLog() {
    }
}

/*
 * Holds the log tag that MyPhoneState's constructor writes its verbose line under.
 */
package app.myphone;

public abstract class MyPhoneStateConstants {
    public static final String TAG = "3CXPhone.".concat("MyPhoneState");
}

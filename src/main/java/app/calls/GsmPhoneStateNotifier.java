/*
 * Tracks the device's cellular call state as a CallState3, starting at UNKNOWN. Its
 * TelephonyStateListener writes each new state into state and pushes it to stateSubject, which, as
 * a BehaviorSubject, hands the latest state to each new subscriber.
 */
package app.calls;

import android.telephony.TelephonyManager;

import app.helpers.StringUtils;
import com.telvafen.sipphone.Hilt_App;

public final class GsmPhoneStateNotifier {

    public static final String TAG;

    static {
        String parentTag = CallManager.logTag;
        TAG = StringUtils.concatStrings(CallManager.logTag, ".GsmPhoneStateNotifier");
    }

    public final TelephonyManager telephonyManager;
    public CallState3 state;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject stateSubject;
    public final TelephonyStateListener listener;

    public GsmPhoneStateNotifier(Hilt_App context) {
        le.h_2.e(context, "context");
        telephonyManager = (TelephonyManager) m0.b_2.b(context, TelephonyManager.class);
        listener = new TelephonyStateListener(this);
        // The field and the subject both start from the same UNKNOWN value, so the first real
        // callback always differs and is emitted.
        CallState3 state = CallState3.UNKNOWN;
        io.reactivex.rxjava3.subjects.BehaviorSubject stateSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(state);
        this.stateSubject = stateSubject;
        this.state = state;
    }
}

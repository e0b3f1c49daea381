/*
 * Receives the platform's cellular call-state callbacks for a GsmPhoneStateNotifier. Each callback
 * is logged at Info with the state name and incoming number. The state is then mapped to a
 * CallState3, and the notifier stores and emits it only when it differs from the current state.
 * stateName gives TelephonyManager's EXTRA_STATE strings for logging.
 */
package app.calls;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.core2.LogLevel;
import app.core2.LoggerHolder;
import app.util.ConferenceHashing;
import com.telvafen.sipphone.Logger;

public final class TelephonyStateListener extends PhoneStateListener {
    public final GsmPhoneStateNotifier notifier;

    public TelephonyStateListener(GsmPhoneStateNotifier notifier) {
        this.notifier = notifier;
    }

    /**
     * Codes 0, 1 and 2 are TelephonyManager.CALL_STATE_IDLE, RINGING and OFFHOOK. Any other code
     * logs as "UNKNOWN".
     */
    public static String stateName(int telephonyState) {

        switch (telephonyState) {
            default:
                return "UNKNOWN";
            case 2: {
                String offhook = TelephonyManager.EXTRA_STATE_OFFHOOK;
                le.h_2.d(offhook, "EXTRA_STATE_OFFHOOK");
                return offhook;
            }
            case 1: {
                String ringing = TelephonyManager.EXTRA_STATE_RINGING;
                le.h_2.d(ringing, "EXTRA_STATE_RINGING");
                return ringing;
            }
            case 0: {
                String idle = TelephonyManager.EXTRA_STATE_IDLE;
                le.h_2.d(idle, "EXTRA_STATE_IDLE");
                return idle;
            }
        }
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        Logger logger = LoggerHolder.logger;
        String TAG = GsmPhoneStateNotifier.TAG;
        LogLevel level = LogLevel.Info;
        // The log line is built separately in each branch, so the string is formed only after a
        // level check passes.
        if (LoggerHolder.level.compareTo(level) <= 0) {
            if (logger != null) {
                if (logger.level.compareTo(level) <= 0) {
                    String string = ConferenceHashing.concat4("onCallStateChanged - telephonyState=", stateName(state), ", phoneNumber=", incomingNumber);
                    logger.compositeSink.write(level, TAG, string);
                }
            } else {
                String string = ConferenceHashing.concat4("onCallStateChanged - telephonyState=", stateName(state), ", phoneNumber=", incomingNumber);
                Log.println(4, TAG, string);
            }
        }
        GsmPhoneStateNotifier notifier = this.notifier;
        notifier.getClass();
        CallState3 newState;
        switch (state) {
            case 1:
                newState = CallState3.RINGING;
                break;
            case 2:
                newState = CallState3.IN_CALL;
                break;
            case 0:
            // Unknown codes fall back to IDLE, so CallState3.UNKNOWN is only ever the notifier's
            // starting value.
            default:
                newState = CallState3.IDLE;
                break;
        }

        CallState3 oldState = notifier.state;
        // Duplicate callbacks are dropped, so two RINGING callbacks in a row emit RINGING once.
        // The first callback always emits because no code maps to UNKNOWN.
        if (oldState != newState) {
            notifier.state = newState;
            notifier.stateSubject.onNext(newState);
        }
    }
}

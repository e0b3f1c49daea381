/*
 * Hands calls to the platform TelecomManager for the account handle the caller supplies.
 * addIncomingCall and placeCall each turn the call number into a sip URI through toCallUri and
 * pack it with the account handle and call id into a Bundle. Each then logs at Debug and calls the
 * TelecomManager only if it was found, so with no TelecomManager the call is logged and dropped.
 */
package app.connection;

import android.net.Uri;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import app.call.CallData;
import app.core2.LogLevel;
import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;

public final class TelecomAdapter {
    public static final String tag = "3CXPhone.".concat("TelecomApi");
    public final FeatureRegistry features;
    public final Logger log;
    public final TelecomManager telecomManager;
    public final TelephonyManager telephonyManager;

    public TelecomAdapter(Hilt_App context, FeatureRegistry featureRegistry, Logger log) {
        le.h_2.e(context, "context");
        le.h_2.e(featureRegistry, "featureRegistry");
        le.h_2.e(log, "log");
        this.features = featureRegistry;
        this.log = log;
        this.telecomManager = m0.b_2.b(context, TelecomManager.class);
        this.telephonyManager = m0.b_2.b(context, TelephonyManager.class);
    }

    public final void addIncomingCall(CallData data, PhoneAccountHandle accountHandle) {
        le.h_2.e(data, "data");
        le.h_2.e(accountHandle, "accountHandle");
        Bundle bundle = new Bundle();
        // toCallUri may replace the number with a placeholder, and the real number is not put in
        // the bundle, so only the URI, name and uuid reach the telecom side.
        Uri uri = toCallUri(data.number);
        // The same URI goes under both the platform incoming-address key and the service's own
        // address key.
        bundle.putParcelable("android.telecom.extra.INCOMING_CALL_ADDRESS", uri);
        bundle.putParcelable("com.telvafen.core.tcom.TcService.ADDRESS", uri);
        bundle.putParcelable("android.telecom.extra.PHONE_ACCOUNT_HANDLE", accountHandle);
        String name = data.name;
        bundle.putString("com.telvafen.core.tcom.TcService.NAME", name);
        String uuid = data.uuid;
        bundle.putString("com.telvafen.core.tcom.TcService.CALL_ID", uuid);
        Logger logger = this.log;
        LogLevel logLevel = LogLevel.Debug;
        if (logger.level.compareTo(logLevel) <= 0) {
            StringBuilder sb = new StringBuilder("addNewIncomingCall - uri=");
            sb.append(uri);
            sb.append(", name=");
            sb.append(name);
            sb.append(", uuid=");
            sb.append(uuid);
            sb.append(", accountHandle=");
            sb.append(accountHandle);
            logger.compositeSink.write(logLevel, tag, sb.toString());
        }
        TelecomManager telecomManager = this.telecomManager;
        if (telecomManager != null) {
            telecomManager.addNewIncomingCall(accountHandle, bundle);
        }
    }

    /**
     * Empty input becomes a fixed unknown-caller placeholder. With EmergencyNumberCheck on, a
     * number is kept unless TelephonyManager reports it as an emergency number, which gets the
     * generic placeholder. With the feature off, every non-empty number becomes that placeholder.
     * Example: feature on and "5551234" not flagged gives sip:5551234. A null string throws
     * NullPointerException at length().
     */
    public final Uri toCallUri(String str) {
        if (str.length() == 0) {
            str = "unknown.3cx.call";
        } else if (this.features.isFeatureSupported(FeatureFlag.EmergencyNumberCheck)) {
            TelephonyManager telephonyManager = this.telephonyManager;
            // If TelephonyManager is null, the number is kept even though the feature is on.
            if (telephonyManager != null && telephonyManager.isEmergencyNumber(str)) {
                str = "3cx.call";
            }
        } else {
            str = "3cx.call";
        }
        Uri fromParts = Uri.fromParts("sip", str, null);
        le.h_2.d(fromParts, "fromParts(...)");
        return fromParts;
    }

    public final void placeCall(CallData call, PhoneAccountHandle accountHandle) {
        le.h_2.e(accountHandle, "accountHandle");
        Bundle bundle = new Bundle();
        Uri uri = toCallUri(call.number);
        bundle.putParcelable("com.telvafen.core.tcom.TcService.ADDRESS", uri);
        bundle.putParcelable("android.telecom.extra.PHONE_ACCOUNT_HANDLE", accountHandle);
        // Unlike the incoming path, the call id travels in a nested bundle under
        // OUTGOING_CALL_EXTRAS, and the caller's name is not sent.
        Bundle extras = new Bundle();
        String callId = call.uuid;
        extras.putString("com.telvafen.core.tcom.TcService.CALL_ID", callId);
        bundle.putParcelable("android.telecom.extra.OUTGOING_CALL_EXTRAS", extras);
        Logger logger = this.log;
        LogLevel logLevel = LogLevel.Debug;
        if (logger.level.compareTo(logLevel) <= 0) {
            StringBuilder sb = new StringBuilder("placeCall - uri=");
            sb.append(uri);
            sb.append(", uuid=");
            sb.append(callId);
            sb.append(", accountHandle=");
            sb.append(accountHandle);
            logger.compositeSink.write(logLevel, tag, sb.toString());
        }
        TelecomManager telecomManager = this.telecomManager;
        if (telecomManager != null) {
            telecomManager.placeCall(uri, bundle);
        }
    }
}

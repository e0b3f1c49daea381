/*
 * Maps one input to one output for Kotlin callers, with the mapping chosen by the kind fixed per
 * instance. The mappings are: an AudioDeviceInfo to a Device built from its id and type, a Device
 * to its handler, a LocConnection to whether its other side is a conference, an optional
 * LocConnection to its recording flag, and a CallData to its SIP dialog identifier.
 */
package app.calls;

import android.media.AudioDeviceInfo;

import app.call.CallData;
import app.ixtaren.ContactKind;
import app.push.LocConnection;
import app.push.RecordingState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Optional;

public final class CallMapper extends Lambda implements Function1 {
    /**
     * Any kind from 4 upward falls to the default branch, which expects CallData.
     */
    public final int kind;
    public static final CallMapper TO_DEVICE_INFO = new CallMapper(1, 0);
    public static final CallMapper DEVICE_HANDLER = new CallMapper(1, 1);
    public static final CallMapper IS_CONFERENCE = new CallMapper(1, 2);
    public static final CallMapper IS_RECORDING = new CallMapper(1, 3);
    public static final CallMapper SIP_DIALOG_ID = new CallMapper(1, 4);

    /**
     * arity is passed to Kotlin's Lambda. The shared instances use 1, which matches the single
     * argument of invoke.
     */
    public CallMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) obj;
                Intrinsics.checkNotNullParameter(audioDeviceInfo, "it");
                int id = audioDeviceInfo.getId();
                int type = audioDeviceInfo.getType();
                return new Device(id, type);
            case 1:
                Device device = (Device) obj;
                Intrinsics.checkNotNullParameter(device, "it");
                return device.handler;
            case 2:
                return Boolean.valueOf(((LocConnection) obj).other.type == ContactKind.Conference);
            case 3:
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "lcOpt");
                LocConnection locConnection = (LocConnection) optional.orElse(null);
                // An empty Optional yields null rather than false, so callers can tell a missing
                // connection apart from one that is not recording.
                return locConnection != null ? Boolean.valueOf(locConnection.recordingState == RecordingState.ON) : null;
            default:
                CallData callData = (CallData) obj;
                Intrinsics.checkNotNullParameter(callData, "it");
                return callData.sipDialogIdentifier;
        }
    }
}

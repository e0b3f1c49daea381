package blf2;

import app.recordings.RecordingsService;

import com.telvafen.myphone.proto.GenericMessage;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Ref;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Function lambdas over one captured value that the minifier merged; kind picks the lambda: 17
 * the recording time shown at each one-second tick (0 s first), 12 the start-up provisioning of
 * the active profile, 21 the recordings of a
 * RequestGetRecordings answer.
 */
public final class ShadowHost implements Function {
    public final int kind;
    public final Object target;

    public ShadowHost(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 2:
                // The chat opened for a member: (member, conversation id).
                return new kotlin.Pair(target, value);
            case 17: {
                Ref.IntRef elapsed = (Ref.IntRef) target;
                int seconds = elapsed.element;
                elapsed.element = seconds + 1;
                return new ve.a_2(DurationKt.toDuration(seconds, DurationUnit.SECONDS));
            }
            case 11: {
                // The profiles dialog's "scan QR code": the camera permission, then the scanner.
                com.telvafen.sipphone.DesktopFragmented desktop = (com.telvafen.sipphone.DesktopFragmented) ((androidx.fragment.app.Fragment) target).requireActivity();
                return new rx.internal.operators.SingleFlatMapCompletable(desktop.permissionMgr.request(app.permissions.Permission.CameraQr), new app.core2.DesktopEventConsumer(desktop, 3), 3);
            }
            case 12:
                // On start-up the active profile is provisioned again.
                return ((app.provisioning.StartupProvisioningController) target).provisioningRunner.provisionProfile((app.core2.Profile) value);
            case 21:
                return ((RecordingsService) target).toRecordings((GenericMessage) value);
            default:
                throw new AssertionError(kind);
        }
    }
}

package app.profiles;

import app.common.JobInfo;
import app.dispatch5.DeviceConnector;
import app.dispatch5.RemoteSettingsTracker;
import app.recordings.RecordingsDownloadManager;

import com.telvafen.sipphone.contacts.CommunicationInfo;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin lambdas of one argument that the minifier merged; kind picks the lambda and target is
 * what it captured: 4 a download job's progress (null when the job is not a recording download),
 * 7 the remote-settings tracker keeps the mode it was given, 23 whether a communication entry's
 * normalized value is in the list.
 */
public final class DispatchFunction extends Lambda implements Function1, Function0 {
    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 4:
                return RecordingsDownloadManager.parseJob((RecordingsDownloadManager) target, (JobInfo) value);
            case 7:
                ((RemoteSettingsTracker) target).mode = (DeviceConnector) value;
                return Unit.INSTANCE;
            case 23:
                return ((Collection) target).contains(((CommunicationInfo) value).getNormalizedValue());
            default:
                throw new AssertionError(kind);
        }
    }

    /** The same lambda called through its Java name. */
    public Object invoke2(Object value) {
        return invoke(value);
    }

    @Override
    public Object invoke() {
        throw new AssertionError(kind);
    }
}

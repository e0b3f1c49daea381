package app.profiles;

import android.bluetooth.BluetoothDevice;

import app.callaudio.CallAudioRouter;
import app.common.JobInfo;
import app.contacts.ContactsService;
import app.contacts.LookupService;
import app.core2.LogLevel;
import app.dispatch5.DeviceConnector;
import app.dispatch5.RemoteSettingsTracker;
import app.errors.ExceptionFormatter;
import app.permissions.Permission;
import app.permissions.PermissionRegistry;
import app.recordings.RecordingsDownloadManager;

import com.telvafen.myphone.proto.Contact;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.push.HuaweiPushService;

import com.telvafen.sipphone.contacts.CommunicationInfo;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin lambdas of one argument that the minifier merged; kind picks the lambda and target is
 * what it captured: 0 deletes a profile after the user confirms, 2 stops the voice message being
 * recorded (a call came or playback started), 3, 10 and 12 log a failed stream, 4 a download job's
 * progress (null when the job is not a recording download), 7 the remote-settings tracker keeps
 * the mode it was given, 15 describes a Bluetooth device, 22 a server contact as an
 * ImmutableContact, 23 whether a communication entry's normalized value is in the list, 25 a
 * permission and whether it is granted, 8 gives an object serializer's descriptor its annotations,
 * 16 and 26 log a failed contact search or voicemail action, 18 the contact filter picked in the spinner,
 * 20, 21 and 27 as SharedCallback's.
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
            case 0:
                // A profile's "delete" menu item: the same lambda as SharedCallback kind 0 (confirm,
                // then delete the profile).
                return new app.dispatch.SharedCallback(0, target).invoke(value);
            case 2:
                ((media.ChatMediaViewModel) target).subject.onNext(media.RecordCommand.StopRecord);
                return Unit.INSTANCE;
            case 3:
                logError(((HuaweiPushService) target).getLog(), HuaweiPushService.TAG, (Throwable) value, "push message handling failed");
                return Unit.INSTANCE;
            case 10:
                logError(((app.audio.AudioPlayerControllerImpl) target).logger, app.audio.AudioPlayerControllerImpl.TAG, (Throwable) value, "playback request stream failed");
                return Unit.INSTANCE;
            case 11:
                // Keeps only the player started for the given tag.
                return java.util.Objects.equals(((app.audio.PlaybackItem) value).tag, target);
            case 12:
                logError(((app.storage.ui.StorageViewModel) target).log, app.storage.ui.StorageViewModel.TAG, (Throwable) value, "storage action stream failed");
                return Unit.INSTANCE;
            case 15:
                return ((CallAudioRouter) target).describeDevice((BluetoothDevice) value);
            case 22:
                return ((ContactsService) ((LookupService) target).contactsService).toImmutableContact((Contact) value);
            case 18: {
                // The contact filter picked in the list's spinner (its position) as that filter's LabeledId; none while no row is picked.
                android.widget.AdapterView filter = ((com.telvafen.sipphone.contacts.ContactList) target).views.contactFilter;
                int position = ((Number) value).intValue();
                return position >= 0 && position < filter.getCount() ? filter.getItemAtPosition(position) : null;
            }
            case 20:
            case 21:
            case 27:
                // The same lambdas as SharedCallback 20 (the server's contact update), 21 (delete the contact of
                // this id) and 27 (a voicemail from a CRM contact).
                return new app.dispatch.SharedCallback(kind, target).invoke(value);
            case 25: {
                Permission permission = (Permission) value;
                return permission + ": " + ((PermissionRegistry) target).isGranted(permission);
            }
            case 4:
                return RecordingsDownloadManager.parseJob((RecordingsDownloadManager) target, (JobInfo) value);
            case 7:
                ((RemoteSettingsTracker) target).mode = (DeviceConnector) value;
                return Unit.INSTANCE;
            case 23:
                return ((Collection) target).contains(((CommunicationInfo) value).getNormalizedValue());
            case 8:
                ((kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) value).setAnnotations(((app.codec.o0_2) target).b);
                return Unit.INSTANCE;
            case 16: {
                app.contacts.ContactsPresenter presenter = (app.contacts.ContactsPresenter) target;
                logError(presenter.log, app.contacts.ContactsPresenter.class.getSimpleName(), (Throwable) value, "contact search failed");
                return Unit.INSTANCE;
            }
            case 26: {
                app.core2.BaseFragment fragment = (app.core2.BaseFragment) target;
                logError(fragment.getLogger(), fragment.tag, (Throwable) value, "voicemail action failed");
                return Unit.INSTANCE;
            }
            default:
                throw new AssertionError(kind);
        }
    }

    private static void logError(Logger log, String tag, Throwable error, String message) {
        if (log.level.compareTo(LogLevel.Error) <= 0) {
            log.compositeSink.log(LogLevel.Error, tag, ExceptionFormatter.formatException(error, message, true));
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

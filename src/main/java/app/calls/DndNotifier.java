/*
 * Reads ringer mode and the do-not-disturb interruption filter from AudioManager and
 * NotificationManager to decide whether a call may ring or be heard. The constructor creates two
 * StateChangeReceiver instances, with kinds 0 and 1, then builds a state pipeline from a
 * BackgroundTask. That pipeline drops consecutive duplicates, logs each value through
 * CallLogConsumer.STATE_LOGGER, replays the latest value and is reference-counted. getDndState
 * combines the current system settings with the calls channel's bypass flag into a RingState.
 */
package app.calls;

import android.app.NotificationManager;
import android.media.AudioManager;

import com.telvafen.sipphone.Hilt_App;

import io.reactivex.rxjava3.core.Observable;

import app.binding.Dispatcher;
import app.notification.NotificationChannels;

public final class DndNotifier {
    public static final String dndTag;
    public boolean dndActive;
    public final Hilt_App app;
    public final NotificationChannels channels;
    public final AudioManager audioManager;
    public final NotificationManager notificationManager;
    public final StateChangeReceiver dndSource;
    public final StateChangeReceiver ringerSource;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount stateStream;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject stateSubject;

    static {
        // The tag extends CallManager.logTag with a .DndNotifier suffix.
        dndTag = CallManager.logTag + ".DndNotifier";
    }

    public DndNotifier(Hilt_App context, NotificationChannels channels) {
        this.app = context;
        this.channels = channels;
        // May be null; getDndState tests it before reading the interruption filter.
        this.notificationManager = (NotificationManager) m0.b_2.b(context, NotificationManager.class);
        this.ringerSource = new StateChangeReceiver(this, 0);
        this.dndSource = new StateChangeReceiver(this, 1);
        this.audioManager = context.getSystemService(AudioManager.class);
        this.stateSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

        // Build the shared state stream
        BackgroundTask source = new BackgroundTask(0, this);
        Observable mapped = new id.y0_2(4, source).flatMapObservable(new Dispatcher(21, this));
        io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged filtered = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(mapped, bd.f_2.a, bd.f_2.h);
        // replay(1) hands the most recent distinct state to each new subscriber.
        // ObservableRefCount connects on the first subscription and disconnects when the last one
        // leaves.
        io.reactivex.rxjava3.observables.ConnectableObservable shared = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(filtered, CallLogConsumer.STATE_LOGGER, bd.f_2.d, bd.f_2.c, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).replay(1);
        this.stateStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(shared);
    }

    public final RingState getDndState() {
        AudioManager audioManager = this.audioManager;
        int ringerMode = audioManager.getRingerMode();
        NotificationManager notificationManager = this.notificationManager;
        NotificationChannels channels = this.channels;
        // ringer mode 2 = normal, 1 = vibrate; interruption filter 1 = all
        boolean ringing = ringerMode == 2
                || !(notificationManager != null && notificationManager.getCurrentInterruptionFilter() == 1)
                        && channels.createCallsChannel().canBypassDnd();
        // Also accepts vibrate mode. For example, ringer mode 1 with filter 1 gives ringing false
        // but audible true.
        boolean audible = audioManager.getRingerMode() == 2 || audioManager.getRingerMode() == 1
                || !(notificationManager != null && notificationManager.getCurrentInterruptionFilter() == 1)
                        && channels.createCallsChannel().canBypassDnd();
        return new RingState(ringing, audible);
    }
}

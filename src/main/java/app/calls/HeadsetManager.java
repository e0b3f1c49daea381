/*
 * Follows Bluetooth SCO audio state for headsets. connectionSubject holds the latest SCO state as
 * an int, starting at 0, and stateObservable shares one replayed, de-duplicated and logged view of
 * it. release undoes an active session: it clears the started flag, turns SCO off, unregisters the
 * receiver and pushes 0 back into connectionSubject.
 */
package app.calls;

import android.content.IntentFilter;
import android.media.AudioManager;
import android.util.Log;

import app.core2.LogLevel;
import app.core2.LoggerHolder;
import app.core2.ValueUtils;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;

public final class HeadsetManager {

    public static final String TAG = "Dialer.".concat("Headset");

    /**
     * Matches the platform broadcast that reports SCO audio state changes.
     */
    public static final IntentFilter SCO_STATE_FILTER = new IntentFilter("android.media.ACTION_SCO_AUDIO_STATE_UPDATED");

    public boolean started;
    public final Hilt_App context;
    public final AudioManager audioManager;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject connectionSubject;
    /**
     * Uses replay(1) with ref counting: the upstream connects on the first subscriber, a late
     * subscriber gets the last state at once, and the connection ends when the last subscriber
     * leaves.
     */
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount stateObservable;
    public int scoState;
    public final androidx.appcompat.app.e0_2 receiver;

    public final io.reactivex.rxjava3.subjects.PublishSubject subjectA;
    public final io.reactivex.rxjava3.subjects.PublishSubject subjectB;

    public HeadsetManager(Hilt_App context) {
        le.h_2.e(context, "context");
        this.context = context;
        this.audioManager = androidx.core.content.ContextCompat.getSystemService(context, AudioManager.class);
        this.receiver = new androidx.appcompat.app.e0_2(1, this);
        // Starts at 0, AudioManager.SCO_AUDIO_STATE_DISCONNECTED, so subscribers see a
        // disconnected state before any update arrives.
        io.reactivex.rxjava3.subjects.BehaviorSubject connectionSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0);
        this.connectionSubject = connectionSubject;
        // map the SCO state, drop repeated values, then log each change and share the stream
        io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount stateObservable = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(
                new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(
                        new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(connectionSubject.map(StreamMappers.SCO_STATE), bd.f_2.a, bd.f_2.h),
                        EndpointState.INSTANCE,
                        bd.f_2.d,
                        bd.f_2.c, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
                        .replay(1));
        this.stateObservable = stateObservable;
        io.reactivex.rxjava3.subjects.PublishSubject subjectA = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.subjectA = subjectA;
        // subjectA and subjectB refer to one PublishSubject, so an item sent through either
        // reaches subscribers of both.
        this.subjectB = subjectA;
    }

    /**
     * Codes -1 to 2 match AudioManager's SCO_AUDIO_STATE constants. Any other code gets a name
     * built around its number by ValueUtils.concatIntStringString.
     */
    public static String scoStateName(int state) {

        String s;
        switch (state) {
            case -1:
                s = "SCO_AUDIO_STATE_ERROR";
                break;
            case 0:
                s = "SCO_AUDIO_STATE_DISCONNECTED";
                break;
            case 1:
                s = "SCO_AUDIO_STATE_CONNECTED";
                break;
            case 2:
                s = "SCO_AUDIO_STATE_CONNECTING";
                break;
            default:
                s = ValueUtils.concatIntStringString(state, "SCO_AUDIO_STATE_UNKNOWN[", "]");
                break;
        }

        return s;
    }

    public final void release() {
        boolean started = this.started;
        // This guard makes release idempotent. Because started is cleared before any teardown, a
        // second call returns at once instead of unregistering the receiver again, which
        // Context.unregisterReceiver rejects with an exception.
        if (!started) {
            return;
        }
        this.started = false;
        Logger logger = LoggerHolder.logger;
        LogLevel debug = LogLevel.Debug;
        if (LoggerHolder.level.compareTo(debug) <= 0) {
            String TAG = HeadsetManager.TAG;
            if (logger != null) {
                if (logger.level.compareTo(debug) <= 0) {
                    logger.compositeSink.write(debug, TAG, "release");
                }
            } else {
                Log.println(3, TAG, "release");
            }
        }

        AudioManager audioManager = this.audioManager;
        le.h_2.b(audioManager);
        audioManager.setBluetoothScoOn(false);
        audioManager.stopBluetoothSco();
        context.unregisterReceiver(receiver);
        // Pushing 0 resets connectionSubject to disconnected, so stateObservable subscribers see
        // the session end. If the mapped value repeats the last one, the distinct step drops it.
        connectionSubject.onNext(0);
    }
}

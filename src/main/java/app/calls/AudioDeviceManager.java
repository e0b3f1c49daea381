/*
 * Tracks which audio output devices are present and which one is selected, and applies a requested
 * device to the platform audio state. The constructor seeds deviceRequests with the device from
 * pickDevice, or the earpiece when pickDevice returns null. It then builds deviceState from two
 * inputs: the headset manager's route changes and the latest requests paired with SCO states, each
 * merged and combined with the shared stream of available devices. requestDevice changes
 * speakerphone and Bluetooth SCO state for the target and then pushes the target into
 * deviceRequests, which feeds deviceState again.
 */
package app.calls;

import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import androidx.core.content.ContextCompat;
import app.connection.AudioDevice;
import app.connection.BluetoothDeviceInfo;
import app.connection.EarpieceDevice;
import app.connection.SpeakerDevice;
import app.connection.WiredHeadsetDevice;
import app.core2.LogLevel;
import app.core2.LoggerHolder;
import app.dispatch2.BehaviorFlow;
import app.lang.Checks;
import kotlin.Pair;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.scheduler.CallbackAdapter;
import kotlin.sequences.SequencesKt;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import app.support.AppSchedulers;

import com.bumptech.glide.StreamHelpers;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.core.Observable;

import java.util.Iterator;
import java.util.Set;

public final class AudioDeviceManager {
    /**
     * Null when the platform does not provide the service; getAvailableDevices handles that, but
     * requestDevice requires it to be present.
     */
    public final AudioManager audioManager;
    public final HeadsetManager scoController;
    public final ObservableRefCount deviceState;
    /**
     * Holds the most recently requested device, so a new subscriber to deviceState starts from the
     * latest request instead of waiting for the next one.
     */
    public final BehaviorSubject deviceRequests;

    public static final String TAG;

    public AudioDeviceManager(Hilt_App context, HeadsetManager headsetManager) {
        Checks.checkNotNullParameter(context, "context");

        this.scoController = headsetManager;
        audioManager = ContextCompat.getSystemService(context, AudioManager.class);
        deviceRequests = BehaviorSubject.create();

        // Seeding the subject before the pipelines are built means combineLatest on
        // requestedDevices has a value as soon as it is subscribed.
        AudioDevice current = pickDevice();
        deviceRequests.onNext(current != null ? current : EarpieceDevice.INSTANCE);

        CallbackAdapter callback = new CallbackAdapter(5, this);
        Observable audioDevices = new BehaviorFlow(4, callback)
                .scan(SetsKt.emptySet(), CallFunctions.mergeSets)
                .map(new AudioRouteMapper(this, 0));
        // replay(1) keeps only the latest device set, so every subscriber sees the current devices
        // right away and the upstream is shared rather than rebuilt for each one.
        ConnectableObservable audioDevicesShared = new ObservableDoOnEach(
                new ObservableDistinctUntilChanged(audioDevices, AppSchedulers.IO, AppSchedulers.COMPUTATION),
                CallLogConsumer.DEVICES_LOGGER, AppSchedulers.CALLBACK, AppSchedulers.ERROR_MODE, Functions.EMPTY_ACTION)
                .replay(1);

        // Ref-counting connects the replayed stream on the first subscriber and disconnects it
        // after the last one leaves.
        ObservableRefCount deviceSelections = new ObservableRefCount(audioDevicesShared);

        Observable routeChanges = headsetManager.subjectB.switchMap(new AudioRouteMapper(this, 2));

        Observable requestedDevices = StreamHelpers.asObservable(deviceRequests);
        ObservableRefCount scoStates = headsetManager.stateObservable;
        Checks.checkNotNullParameter(scoStates, "source2");
        // A preference is recomputed whenever either the requested device or the SCO state
        // changes, using the latest value of the other.
        Observable preferredDevices = Observable.combineLatest(requestedDevices, scoStates, Pair::new)
                .map(new AudioRouteMapper(this, 1));
        // Route changes and repeat-filtered preferences are merged into one source, and each value
        // is paired with the latest device set before deviceSelector turns the pair into the
        // published state.
        ConnectableObservable deviceUpdates = Observable.combineLatest(
                        Observable.merge(routeChanges, new ObservableDistinctUntilChanged(preferredDevices, AppSchedulers.IO, AppSchedulers.COMPUTATION)),
                        deviceSelections,
                        Pair::new)
                .map(CallFunctions.deviceSelector)
                .replay(1);

        deviceState = new ObservableRefCount(deviceUpdates);
    }

    /**
     * Returns the first device found in a fixed order: wired headset, then earpiece, then speaker.
     * For example, if the outputs map to {speaker, earpiece}, the second pass returns the
     * earpiece. Null when none of the three is present, including when the set is empty. Bluetooth
     * is never picked here.
     */
    public final AudioDevice pickDevice() {
        Set set = getAvailableDevices();
        AudioDevice d;

        Object obj;

        // Each pass scans the whole set, so the result depends only on the priority order and not
        // on the order in which the set iterates.
        if (!set.isEmpty()) {
            Iterator iter = set.iterator();
            while (iter.hasNext()) {
                Device dev = (Device) iter.next();

                d = dev.handler;
                obj = WiredHeadsetDevice.INSTANCE;

                if (Checks.areEqual(d, obj))
                    return (AudioDevice) obj;
            }
        }

        if (!set.isEmpty()) {
            Iterator iter = set.iterator();
            while (iter.hasNext()) {
                Device dev = (Device) iter.next();

                d = dev.handler;
                obj = EarpieceDevice.INSTANCE;

                if (Checks.areEqual(d, obj))
                    return (AudioDevice) obj;
            }
        }

        if (!set.isEmpty()) {
            Iterator iter = set.iterator();
            while (iter.hasNext()) {
                Device dev = (Device) iter.next();

                d = dev.handler;
                obj = SpeakerDevice.INSTANCE;

                if (Checks.areEqual(d, obj))
                    return (AudioDevice) obj;
            }
        }

        return null;
    }

    /**
     * Reads the current output devices from the AudioManager and keeps only those that
     * CallMapper.TO_DEVICE_INFO maps to a non-null value. The result is empty when the service or
     * the device array is missing.
     */
    public final Set getAvailableDevices() {
        if (audioManager != null) {
            AudioDeviceInfo[] devs = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);

            if (devs != null) {
                return SequencesKt.toSet(SequencesKt.mapNotNull(ArraysKt.asSequence(devs), CallMapper.TO_DEVICE_INFO));
            }
        }

        return SetsKt.emptySet();
    }

    public final void requestDevice(AudioDevice target) {
        Logger logger = LoggerHolder.logger;
        LogLevel level = LogLevel.Verbose;
        String s;
        String s1;

        // The global level is checked first. The installed logger's own level decides next, and
        // Android's log is used when no logger is installed.
        if (LoggerHolder.level.compareTo(level) <= 0) {
            logger = LoggerHolder.logger;
            s = TAG;

            if (logger != null) {
                if (logger.level.compareTo(level) <= 0) {
                    s1 = "request device " + target;
                    logger.compositeSink.log(level, s, s1);
                }
            } else {
                android.util.Log.println(android.util.Log.VERBOSE, s, "request device " + target);
            }
        }

        AudioDevice dev1 = target;
        AudioDevice dev2 = EarpieceDevice.INSTANCE;
        AudioManager audioManager;
        HeadsetManager headsetManager = scoController;
        // Earpiece and wired headset are handled the same way. Speakerphone is switched off only
        // if it is on, and SCO is released. Any target that matches no branch changes no audio
        // state but is still recorded below.
        if (Checks.areEqual(dev1, dev2)) {
            audioManager = this.audioManager;
            Checks.checkNotNull(audioManager);

            if (audioManager.isSpeakerphoneOn())
                audioManager.setSpeakerphoneOn(false);

            headsetManager.release();
        } else if (Checks.areEqual(dev1, WiredHeadsetDevice.INSTANCE)) {
            audioManager = this.audioManager;
            Checks.checkNotNull(audioManager);

            if (audioManager.isSpeakerphoneOn())
                audioManager.setSpeakerphoneOn(false);

            headsetManager.release();
        } else if (Checks.areEqual(dev1, SpeakerDevice.INSTANCE)) {
            audioManager = this.audioManager;
            Checks.checkNotNull(audioManager);


            if (!audioManager.isSpeakerphoneOn())
                audioManager.setSpeakerphoneOn(true);

            headsetManager.release();
        } else if (dev1 instanceof BluetoothDeviceInfo) {
            audioManager = this.audioManager;
            Checks.checkNotNull(audioManager);

            if (audioManager.isSpeakerphoneOn())
                audioManager.setSpeakerphoneOn(false);

            if (!headsetManager.started) {
                headsetManager.started = true;
                LogLevel logLevel = LogLevel.Debug;

                if (LoggerHolder.level.compareTo(logLevel) <= 0) {
                    logger = LoggerHolder.logger;
                    s = HeadsetManager.TAG;

                    if (logger != null) {
                        if (logger.level.compareTo(logLevel) <= 0) {
                            s1 = "acquire";
                            logger.compositeSink.log(logLevel, s, s1);
                        }
                    } else {
                        android.util.Log.println(android.util.Log.DEBUG, s, "acquire");
                    }
                }

                // registerReceiver returns the last sticky broadcast that matches the filter, if
                // there is one. This gives the SCO state as it stands now, before any new
                // broadcast arrives.
                Intent intent = headsetManager.context.registerReceiver(headsetManager.receiver, HeadsetManager.SCO_STATE_FILTER);
                audioManager =  headsetManager.audioManager;
                int state = -1;

                if (intent != null) {
                    // -1 is used when the extra is absent. It matches no SCO state, so SCO is not
                    // forced on.
                    state = intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", -1);
                    if (LoggerHolder.level.compareTo(logLevel) <= 0) {
                        logger = LoggerHolder.logger;
                        s = HeadsetManager.TAG;

                        if (logger != null) {
                            if (logger.level.compareTo(logLevel) <= 0) {
                                s1 = "acquire - initial state " + HeadsetManager.scoStateName(state);
                                logger.compositeSink.log(logLevel, s, s1);
                            }
                        } else {
                            android.util.Log.println(android.util.Log.DEBUG, s, "acquire - initial state " + HeadsetManager.scoStateName(state));
                        }
                    }

                    // If SCO audio is already connected, the SCO route is enabled at once rather
                    // than waiting for a state-change broadcast.
                    if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                        Checks.checkNotNull(audioManager);

                        audioManager.setBluetoothScoOn(true);
                    }

                    // Pushes the initial state to the headset manager's subscribers so they do not
                    // wait for the first broadcast. This happens only when a sticky intent was
                    // returned.
                    headsetManager.connectionSubject.onNext(state);
                }

                Checks.checkNotNull(audioManager);
                audioManager.startBluetoothSco();
            }
        }

        // Recorded for every target, including one that matched no branch, so the preference
        // pipeline always reflects the latest request.
        deviceRequests.onNext(target);
    }

    static {
        TAG = "SipClient.".concat("AudioDeviceManager");
    }
}

/*
 * Holds reactive functions for audio routing in one class, with caseId choosing the behaviour of
 * apply. Cases 2, 4 and 6 act as gates. A true input completes at once; false builds a combined
 * stream and switch-maps it to cases 1, 3 and 5. Case 1 routes to a device picked from the current
 * state, case 3 defers work over a device list, and case 5 reroutes when the active device
 * disappears. Case 0 picks between two device-state sources, case 7 moves an active earpiece to
 * the speaker, and any other id applies the given device directly.
 */
package app.calls;

import app.collections.CollectionUtils;
import app.connection.AudioDevice;
import app.connection.AudioRouteState;
import app.connection.BluetoothDeviceInfo;
import app.connection.EarpieceDevice;
import app.connection.SpeakerDevice;
import app.connection.WiredHeadsetDevice;
import app.core2.LogLevel;
import app.dispatch2.CompletableConstants;
import app.dispatch2.DeferredCompletable;
import io.reactivex.rxjava3.core.Observable;
import app.forwarding.MultiTaskSupplier;
import io.reactivex.rxjava3.functions.Function;
import app.helpers.AppUtils;
import app.lang.Checks;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import app.support.AppSchedulers;
import io.reactivex.rxjava3.core.Completable;
import kotlin.Pair;
import kotlin.Triple;

import com.bumptech.glide.StreamHelpers;
import com.telvafen.sipphone.Logger;

import java.util.List;

public final class AudioRouteMapper2 implements Function {
    public final int caseId;
    public final AudioRouter controller;

    public AudioRouteMapper2(AudioRouter controller, int caseId) {
        this.caseId = caseId;
        this.controller = controller;
    }

    /**
     * Every case casts param to the type that its caller emits. A Boolean param that is null fails
     * when it is unboxed.
     */
    @Override
    public final Object apply(Object param) {
        String TAG2 = AudioRouter.TAG;

        AudioRouter audioRouter = controller;

        EarpieceDevice earpieceDevice = EarpieceDevice.INSTANCE;

        switch (caseId) {
            // Any caseId outside 0 to 7 ends up here; for example, caseId 8 applies the
            // AudioDevice passed in as param.
            default: {
                AudioDevice device = (AudioDevice) param;
                Checks.checkNotNull(device);

                return audioRouter.applyRoute(device);
            }
            // True selects the telecom manager's state stream, switch-mapped through
            // CallPredicates.CallObservableOf. False selects the AudioDeviceManager's own shared
            // device state.
            case 0:
                return ((Boolean) param).booleanValue()
                        ? audioRouter.telecomDeviceManager.stateStream.switchMap(CallPredicates.CallObservableOf)
                        : audioRouter.audioDeviceManager.deviceState;
            // Expects a triple of the call flag, the audio route state and the distance-mode flag,
            // built by case 2 from its combined streams.
            case 1: {
                Triple triple = (Triple) param;

                Checks.checkNotNullParameter(triple, "<name for destructuring parameter 0>");

                boolean hasCalls = (Boolean) triple.getFirst();
                AudioRouteState audioRouteState = (AudioRouteState) triple.getSecond();
                Boolean isDistanceMode = (Boolean) triple.getThird();

                Logger logger = audioRouter.logger;
                LogLevel logLevel = LogLevel.Debug;

                if (logger.level.compareTo(logLevel) <= 0) {
                    String s = "hasCalls=" + hasCalls + ", audioState=" + audioRouteState + ", isDistanceMode=" + isDistanceMode;
                    logger.compositeSink.log(logLevel, TAG2, s);
                }

                List list = audioRouteState.availableDevices;
                Checks.checkNotNull(isDistanceMode);
                boolean t = isDistanceMode.booleanValue();
                // The call flag is passed as the third argument of pickRoute; case 5 passes the
                // auto-pair flag in that position instead.
                AudioDevice device1 = AudioRouter.pickRoute(list, t, hasCalls);

                Completable completable;
                // A null pick is not an error. It logs a warning and completes, so the surrounding
                // switchMapCompletable keeps running.
                if (device1 != null) {
                    completable = audioRouter.applyRoute(device1);
                } else {
                    logLevel = LogLevel.Warning;
                    logger = audioRouter.logger;

                    if (logger.level.compareTo(logLevel) <= 0)
                        logger.compositeSink.log(logLevel, TAG2, "failed to pick suitable device");

                    completable = CompletableConstants.COMPLETE;
                }

                return completable;
            }
            case 2: {
                Completable completable;

                // switchMapCompletable drops the previous inner completable on each new
                // combination, so only the latest state is being routed at any time.
                if ((Boolean) param) {
                    completable = CompletableConstants.COMPLETE;
                } else {
                    Observable f1 = AppUtils.combineLatestPair(
                            audioRouter.deviceState,
                            audioRouter.audioDeviceManager.deviceState,
                            audioRouter.speakerState
                    );
                    AudioRouteMapper2 f2 = new AudioRouteMapper2(audioRouter, 1);

                    completable = f1.switchMapCompletable(f2);
                }
                return completable;
            }
            // Expects a pair of a device list and the auto-pair flag, built by case 4. Both are
            // checked for null before the deferred task is created.
            case 3: {
                Pair p = (Pair) param;

                Checks.checkNotNullParameter(p, "<name for destructuring parameter 0>");

                List list1 = (List) p.getFirst();
                Boolean isAutoPair = (Boolean) p.getSecond();
                Checks.checkNotNull(isAutoPair);
                boolean autoPair = isAutoPair;
                Checks.checkNotNull(list1);

                return new DeferredCompletable(1, new MultiTaskSupplier(autoPair, list1, audioRouter, 1));
            }
            case 4: {
                Completable err;

                if ((Boolean) param) {
                    err = CompletableConstants.COMPLETE;
                } else {
                    Observable inputFlow = audioRouter.audioDeviceManager.deviceState
                            .map(CallFunctions.extractSecond);
                    Observable f1 = AppUtils.withLatestFromOne(
                            StreamHelpers.withPrevious(new ObservableDistinctUntilChanged(inputFlow, AppSchedulers.IO, AppSchedulers.COMPUTATION))
                                    .map(CallFunctions.concatLists)
                                    .filter(CallFunctions.nonEmptyList),
                            audioRouter.deviceState);
                    Function f2 = new AudioRouteMapper2(audioRouter, 3);

                    err = f1.switchMapCompletable(f2);
                }

                return err;
            }
            // Expects a triple whose first element is a pair of the previous and current audio
            // route states (from withPrevious in case 6), followed by the auto-pair and
            // distance-mode flags.
            case 5: {
                Triple triple1 = (Triple) param;

                Checks.checkNotNullParameter(triple1, "<name for destructuring parameter 0>");

                Pair pair = (Pair) triple1.getFirst();
                Boolean isAutoPair = (Boolean) triple1.getSecond();
                Boolean isDistanceMode = (Boolean) triple1.getThird();

                AudioRouteState audioRouteState3 = (AudioRouteState) pair.getFirst();
                AudioRouteState audioRouteState4 = (AudioRouteState) pair.getSecond();

                // devices present in the previous state but gone from the current one
                List list = CollectionUtils.minus((Iterable) audioRouteState3.availableDevices, CollectionUtils.toSet((Iterable) audioRouteState4.availableDevices));

                Completable completable = CompletableConstants.COMPLETE;

                // Nothing happens unless a device actually disappeared. This means the
                // distance-mode check below also runs only when a removal happened.
                if (!list.isEmpty()) {
                    Checks.checkNotNull(isAutoPair);
                    boolean autoPair = isAutoPair;
                    Checks.checkNotNull(isDistanceMode);
                    boolean distanceMode = isDistanceMode;

                    // The active device is read from the current state, so the checks ask whether
                    // the device still marked active lost its hardware.
                    AudioDevice dev = audioRouteState4.activeDevice;

                    // check if a Bluetooth device was active and one was removed
                    boolean hadBluetooth = false;
                    if (dev instanceof BluetoothDeviceInfo) {
                        for (Object removed : list) {
                            if (removed instanceof BluetoothDeviceInfo) {
                                hadBluetooth = true;
                                break;
                            }
                        }
                    }

                    // check if the active wired headset was removed
                    WiredHeadsetDevice wiredHeadsetDevice = WiredHeadsetDevice.INSTANCE;
                    // Example: previous [EARPIECE, WIRED], current [EARPIECE], active WIRED. The
                    // removed list is [WIRED], so headphones is true and a new route is picked
                    // from [EARPIECE].
                    boolean headphones = Checks.areEqual(dev, wiredHeadsetDevice)
                            && list.contains(wiredHeadsetDevice);

                    // in distance mode, switch away from the earpiece
                    boolean shouldRemap = hadBluetooth || headphones
                            || distanceMode && Checks.areEqual(dev, earpieceDevice);

                    if (shouldRemap) {
                        // Picks only from the devices still present in the current state.
                        AudioDevice device3 = AudioRouter.pickRoute(
                                audioRouteState4.availableDevices,
                                distanceMode,
                                autoPair
                        );

                        Logger logger = audioRouter.logger;

                        if (device3 != null) {
                            LogLevel logLevel = LogLevel.Info;

                            if (logger.level.compareTo(logLevel) <= 0) {
                                logger.compositeSink.log(
                                        logLevel,
                                        TAG2,
                                        "removed " + list + ", routing to " + device3
                                );
                            }

                            AudioDeviceManager audioDeviceManager = audioRouter.audioDeviceManager;
                            // The switch is passed to the AudioDeviceManager with the picked
                            // device, wrapped in a DeferredCompletable. That becomes the result of
                            // this case, instead of the default completed value.
                            DispatchRunnable task = new DispatchRunnable(audioDeviceManager, 0, device3);
                            completable = new DeferredCompletable(3, task);
                        } else {
                            // no suitable replacement device could be picked
                            LogLevel logLevel = LogLevel.Warning;

                            if (logger.level.compareTo(logLevel) <= 0)
                                logger.compositeSink.log(logLevel, TAG2, "failed to pick device");
                        }
                    }
                }

                return completable;
            }
            case 6: {
                Completable completable;

                // A true input turns off removal handling by completing at once.
                if ((Boolean) param) {
                    completable = CompletableConstants.COMPLETE;
                } else  {
                    // Each new device state is paired with the one before it, so case 5 can work
                    // out which devices were removed.
                    Observable f1 = AppUtils.combineLatestPair(
                            StreamHelpers.withPrevious(audioRouter.audioDeviceManager.deviceState),
                            audioRouter.deviceState,
                            audioRouter.speakerState
                    );
                    Function f2 = new AudioRouteMapper2(audioRouter, 5);

                    completable = f1.switchMapCompletable(f2);
                }

                return completable;
            }
            // Expects a pair whose second element is the audio route state. Only its active device
            // is examined.
            case 7: {
                Pair p2 = (Pair) param;

                Checks.checkNotNullParameter(p2, "<name for destructuring parameter 0>");

                AudioDevice activeDevice = ((AudioRouteState) p2.getSecond()).activeDevice;

                Completable completable;
                if (Checks.areEqual(activeDevice, earpieceDevice)) {
                    // auto-switch is supported for the EARPIECE only
                    LogLevel logLevel = LogLevel.Info;
                    Logger logger = audioRouter.logger;

                    if (logger.level.compareTo(logLevel) <= 0) {
                        logger.compositeSink.log(logLevel, TAG2, "auto-switching from EARPIECE to SPEAKER for the distance mode");
                    }

                    AudioDevice device = SpeakerDevice.INSTANCE;

                    completable = audioRouter.applyRoute(device);
                } else {
                    completable = CompletableConstants.COMPLETE;
                }

                return completable;
            }
        }
    }
}

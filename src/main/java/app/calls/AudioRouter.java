/*
 * Routes call audio between devices. The constructor wires the reactive state: a speaker flag, a
 * stream of route requests, a shared "are there calls" signal and device updates that follow the
 * engine state. pickRoute chooses one device from an available list by a fixed preference order.
 * applyRoute pairs the next engine state with a chosen device. The constructor reads PhoneCore
 * fields directly, and so does applyRoute, so the core passed in must actually be a PhoneCore.
 */
package app.calls;

import com.telvafen.sipphone.Logger;

import app.imaging.FeatureRegistry;
import app.core2.ValueUtils;
import handlers.MultiConsumer;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import app.call.PhoneCore;
import app.call.PhoneCoreApi;
import app.call.ResultConverter;
import app.work.DialerRxWrapper;
import app.connection.AudioDevice;
import app.connection.BluetoothDeviceInfo;
import app.connection.SpeakerDevice;
import app.connection.WiredHeadsetDevice;
import app.connection.EarpieceDevice;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class AudioRouter implements AudioRouterApi {

    /**
     * Log tag assigned once in the static initializer from CallManager.logTag and the
     * ".AudioRouter" suffix.
     */
    public static final String TAG;
    public boolean started;
    public final PhoneCoreApi core;
    public final AudioDeviceManager audioDeviceManager;
    public final DeviceStateHolder telecomDeviceManager;
    public final FeatureRegistry featureRegistry;
    public final Logger log;
    public final disposables.CompositeDisposable deviceFilter;
    /**
     * Holds the current speaker flag and replays the latest value to each new subscriber.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject publishSpeakerState;
    /**
     * View of the speaker flag that drops consecutive items the given comparer treats as equal, so
     * subscribers mostly see changes.
     */
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged speakerState;
    public final io.reactivex.rxjava3.subjects.PublishSubject routeRequests;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount routeStream;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount callsState;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged deviceUpdates;
    /**
     * The six fields from here down are second references to log, telecomDeviceManager,
     * publishSpeakerState, routeRequests, callsState and deviceUpdates, assigned at the end of the
     * constructor to the same objects.
     */
    public final Logger logger;
    public final DeviceStateHolder deviceStateHolder;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject speakerSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject routeSubject;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount deviceState;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged routeUpdates;

    static {
        String baseTag = CallManager.logTag;
        TAG = a2.e_2.f(CallManager.logTag, ".AudioRouter");
    }

    /**
     * Null-checks every argument first. It then builds the streams in dependency order, because
     * each later stream and each alias reads a field assigned earlier in this body.
     */
    public AudioRouter(PhoneCoreApi phoneCoreApi, AudioDeviceManager audioDeviceManager, DeviceStateHolder telecomDeviceManager, FeatureRegistry featureRegistry, Logger logger) {
        Intrinsics.checkNotNullParameter(phoneCoreApi, "core");
        Intrinsics.checkNotNullParameter(audioDeviceManager, "audioDeviceManager");
        Intrinsics.checkNotNullParameter(telecomDeviceManager, "telecomDeviceManager");
        Intrinsics.checkNotNullParameter(featureRegistry, "featureRegistry");
        Intrinsics.checkNotNullParameter(logger, "log");
        this.core = phoneCoreApi;
        this.audioDeviceManager = audioDeviceManager;
        this.telecomDeviceManager = telecomDeviceManager;
        this.featureRegistry = featureRegistry;
        this.log = logger;
        this.deviceFilter = new disposables.CompositeDisposable(1);
        // Seeded with false, so a subscriber gets a speaker value at once even before any change
        // is published.
        this.publishSpeakerState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(Boolean.FALSE);
        x7.e_2 selector = bd.f_2.a;
        x7.e_2 comparer = bd.f_2.h;
        this.speakerState = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(this.publishSpeakerState, selector, comparer);
        this.routeRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
        // Each route request passes through this handler as a side effect before it is shared.
        // replay(1) keeps the latest request for late subscribers, and the ref count connects on
        // the first subscriber and disconnects when the last one leaves.
        MultiConsumer handler = new MultiConsumer(10, this);
        io.reactivex.rxjava3.functions.Consumer action = bd.f_2.d;
        io.reactivex.rxjava3.functions.Action consumer = bd.f_2.c;
        io.reactivex.rxjava3.observables.ConnectableObservable publishedRequests = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(this.routeRequests, handler, action, consumer, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).replay(1);
        this.routeStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(publishedRequests);
        // A PhoneCoreApi that is not a PhoneCore throws ClassCastException here and construction
        // fails.
        PhoneCore phoneCore = (PhoneCore) phoneCoreApi;
        Observable mappedCalls = phoneCore.callContainers.containersState.map(ResultConverter.NOT_EMPTY);
        // The call-container state is mapped, stripped of consecutive repeats, replayed (latest
        // value) and ref-counted. All subscribers share one upstream subscription and get the
        // current value on subscribe.
        io.reactivex.rxjava3.observables.ConnectableObservable publishedCalls = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(mappedCalls, selector, comparer).replay(1);
        this.callsState = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(publishedCalls);
        AudioRouteMapper2 mapper = new AudioRouteMapper2(this, 0);
        // switchMap drops the inner stream built for the previous engine state whenever a new one
        // arrives, so device updates follow only the latest engine state.
        Observable observable = phoneCore.engineStates.switchMap(mapper);
        this.deviceUpdates = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(observable, selector, comparer);
        this.logger = logger;
        this.deviceStateHolder = telecomDeviceManager;
        this.speakerSubject = this.publishSpeakerState;
        this.routeSubject = this.routeRequests;
        this.deviceState = this.callsState;
        this.routeUpdates = this.deviceUpdates;
    }

    /**
     * Picks the route: an external device first when preferred and present, then the primary
     * device, then the secondary one unless excluded, then the fallback, else the first entry.
     */
    public static AudioDevice pickRoute(List list, boolean excludeSecondary, boolean preferExternal) {
        if (preferExternal) {
            Iterable iterable = (Iterable) list;
            boolean hasExternal = false;
            // An empty Collection skips the scan. An iterable that is not a Collection is always
            // scanned.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    if ((AudioDevice) iterator.next() instanceof BluetoothDeviceInfo) {
                        hasExternal = true;
                        break;
                    }
                }
            }
            // The second pass returns the first Bluetooth entry. The exception below is reached
            // only if the list changed between the two passes.
            if (hasExternal) {
                Iterator iterator1 = iterable.iterator();
                while (iterator1.hasNext()) {
                    AudioDevice device = (AudioDevice) iterator1.next();
                    if (device instanceof BluetoothDeviceInfo) {
                        return device;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        // Example: for [Earpiece, Speaker] with excludeSecondary true and preferExternal false,
        // there is no wired headset, the earpiece is skipped and Speaker is returned. With
        // excludeSecondary false, Earpiece is returned instead.
        AudioDevice primary = WiredHeadsetDevice.INSTANCE;
        if (list.contains(primary)) {
            return primary;
        }
        if (!excludeSecondary) {
            AudioDevice secondary = EarpieceDevice.INSTANCE;
            if (list.contains(secondary)) {
                return secondary;
            }
        }
        AudioDevice fallback = SpeakerDevice.INSTANCE;
        if (!list.contains(fallback)) {
            return (AudioDevice) yd.m_2.Z(list);
        }
        return fallback;
    }

    /**
     * Takes one element of PhoneCore's engineStates and combines it with a DialerRxWrapper that
     * captures this router and the target device.
     */
    public final ed.b_2 applyRoute(AudioDevice audioDevice) {
        io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount stateStream = ((PhoneCore) this.core).engineStates;
        io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle first = ValueUtils.wrapObservable(stateStream, stateStream);
        DialerRxWrapper apply = new DialerRxWrapper(this, 20, audioDevice);
        return new ed.b_2(first, 5, apply);
    }
}

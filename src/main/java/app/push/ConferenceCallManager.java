/*
 * Holds the controller, extension service, schedulers, conference service and logger used for
 * conference calls. At construction it turns the controller's session stream into one shared
 * stream and exposes it under three field names. That stream is built from
 * MyPhoneObservables.observeSession and a ConferenceNumberHandler bound to this manager, replayed
 * with a buffer of one and reference-counted. addParticipants reads the user's own extension
 * through the conference service's controller and prefixes its number with a star. It then hands
 * that with the participant ids to a MultiFunction, which yields the completable.
 */
package app.push;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import le.Intrinsics;
import app.dispatch3.MultiFunction;
import services.SystemExtensionsService;
import app.util.MyPhoneObservables;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

public final class ConferenceCallManager {
    public final IMyPhoneController mfController;

    public final SystemExtensionsService systemExtensionsService;
    public final SchedulerProvider schedulers;
    public final ConferenceService conferenceService;
    public final Logger log;
    /**
     * Reference-counted view of the replay(1) publisher: it connects on the first subscriber,
     * disconnects when the last one leaves, and gives late subscribers the newest value while
     * connected.
     */
    public final ObservableRefCount connectionStore;
    // The conference support of each session, as the call connections read it.
    public final ObservableRefCount conferenceUpdates;
    // The conference number of each session (connectionStore) under the name the number handler reads.
    public final ObservableRefCount stateSource;
    // The controller whose connected state gates the conference number lookup of the call connections.
    public final IMyPhoneController profileSource;
    public final disposables.CompositeDisposable buffer;
    public static final String TAG = "3CXPhone.".concat("MfCallManager");

    public ConferenceCallManager(
            IMyPhoneController mfController,
            SystemExtensionsService systemExtensionsService,
            SchedulerProvider schedulers,
            ConferenceService conferenceService,
            Logger log) {
        // Every dependency is null-checked first, so a null argument throws before any field or
        // stream is set up.
        Intrinsics.checkNotNullParameter(mfController, "mfController");
        Intrinsics.checkNotNullParameter(systemExtensionsService, "systemExtensionsService");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(conferenceService, "conferenceService");
        Intrinsics.checkNotNullParameter(log, "log");
        this.mfController = mfController;
        this.systemExtensionsService = systemExtensionsService;
        this.schedulers = schedulers;
        this.conferenceService = conferenceService;
        this.log = log;
        this.buffer = new disposables.CompositeDisposable(1);

        id.l0_2 observeSession = MyPhoneObservables.observeSession(this.mfController);

        ConferenceNumberHandler handler = new ConferenceNumberHandler(this, 2);

        // The session stream and the handler feed a replay with a buffer of one, so every
        // subscriber starts from the latest value instead of waiting for the next one.
        ConnectableObservable publisher = new hd.i(observeSession, handler, 3).replay(1);
        this.connectionStore = new ObservableRefCount(publisher);
        // Assigning the same object rather than building new refcounts means all three fields
        // share one upstream connection and one replay buffer.
        this.conferenceUpdates = this.connectionStore;
        this.stateSource = this.connectionStore;
        // The gate needs no second controller; it is the same instance as mfController.
        this.profileSource = this.mfController;
    }

    // Completes immediately when there is nothing to add
    public final io.reactivex.rxjava3.core.Completable addParticipants(ArrayList participantIds) {
        io.reactivex.rxjava3.core.Completable completable;
        if (participantIds.isEmpty()) {
            completable = ed.j.b;
        } else {
            Observable observable =
                    MyPhoneObservables.observeMyInfo(this.conferenceService.myPhoneController);
            // Only the first my-info emission is used: element 0 with no default, so a stream that
            // completes without emitting makes the single fail with NoSuchElementException. The
            // info is then mapped to a star number, so number 101 becomes "*101".
            io.reactivex.rxjava3.core.Single single = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(observable, 0L, null).map(ConferenceMapper.EXTENSION_TO_STAR_NUMBER);

            // The participant list and this manager go into the function that, together with the
            // star-number single, builds the returned completable.
            MultiFunction function = new MultiFunction(participantIds, 26, this);
            completable = new ed.b_2(single, 5, function);
        }
        return completable;
    }
}

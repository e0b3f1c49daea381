/*
 * Exposes push-related streams built on the myPhone controller. The constructor sets up a shared
 * stream of extension ids from status events that carry the private flag. observeProfile polls the
 * controller, switches to a transformed connection stream per poll and delivers changes on the
 * main thread. lookupExternalLine resolves a dial number against group members, but only for
 * external lines; other inputs get an empty string.
 */
package app.push;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.IxtaRen;
import com.telvafen.sipphone.SchedulerProvider;

import app.lookup.ConnectionTransform;
import app.myphone.GroupsRepository;
import app.util.CommonUtils;
import app.work.SwitchDelegate;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class PushRegistry {
    public final ObservableRefCount registrationState;
    public final IMyPhoneController mfController;
    public final SchedulerProvider schedulers;

    public PushRegistry(IMyPhoneController mfController, final SchedulerProvider schedulers) {
        Intrinsics.checkNotNullParameter(mfController, "mfController");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");

        this.mfController = mfController;
        this.schedulers = schedulers;

        // Status events are kept only when ConferenceMapper.HAS_PRIVATE_FLAG passes and are then
        // mapped to an extension id. replay(1) keeps the latest id for late subscribers.
        ConnectableObservable extensionIds = CommonUtils.observeStatusEvents(mfController)
                .filter(ConferenceMapper.HAS_PRIVATE_FLAG)
                .map(ConferenceMapper.EXTENSION_ID)
                .replay(1);

        // The reference-counted wrapper connects the replaying source on the first subscriber and
        // disconnects it when the last one leaves, so all subscribers share one upstream.
        this.registrationState = new ObservableRefCount(extensionIds);
    }

    public final io.reactivex.rxjava3.core.Observable observeProfile(kotlin.jvm.functions.Function1 transform) {
        Observable connection = CommonUtils.createPollingSource(mfController)
                .switchMap(new ConnectionTransform(this, transform));

        x7.e_2 handler = bd.f_2.a;
        // Consecutive repeats are filtered according to the two bd.f_2 arguments, so downstream
        // sees only changes.
        Observable scheduledConnection = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(connection, handler, bd.f_2.h);
        schedulers.getClass();
        return scheduledConnection
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable lookupExternalLine(IxtaRen ixtaRen, String dn) {
        Observable observable;
        // Only ExternalLine with a non-empty dn triggers a lookup; every other case emits a single
        // empty string.
        if (ixtaRen == IxtaRen.ExternalLine && dn.length() > 0) {
            final GroupsRepository groupsRepository = mfController.getState().gateway;
            if (dn.length() == 0) {
                Observable just = Observable.just("");
                groupsRepository.schedulers.getClass();
                observable = just.observeOn(SchedulerProvider.singleScheduler());
            } else {
                Observable members = groupsRepository.observeMembers();
                id.e0_2 publisher = new id.e0_2(members);
                // The member lookup is bound to the repository and dn through SwitchDelegate, and
                // the member stream goes through id.e0_2 and hd.a_2 before reaching it.
                final SwitchDelegate switchDelegate = new SwitchDelegate(groupsRepository, 22, dn);
                final hd.a_2 sw = new hd.a_2(publisher, 1, switchDelegate);
                x7.e_2 handler = bd.f_2.a;
                // Repeated identical lookup results in a row are emitted only once.
                observable = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(sw, handler, bd.f_2.h);
            }
        } else {
            observable = Observable.just("");
        }
        return observable;
    }
}

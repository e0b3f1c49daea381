/*
 * Supplies the two streams an edit-profile screen uses. createStateFlow turns status events from
 * the service's controller into the extension's allow-edit-forwarding-rules flag and drops
 * consecutive repeats. observeChanges turns a stream of edited profiles into (previous, current)
 * pairs and hands each pair, one at a time, to a Dispatcher built with this presenter.
 */
package app.forwarding;

import app.binding.Dispatcher;

import app.forwarding2.ForwardProfileRepo;

import app.imaging.CombinerOps;

import app.util.CommonUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class EditFwProfilePresenter implements ConferenceCall {

    public static final String TAG = "Dialer.".concat("EditFwProfilePresenter");
    public final FwProfileContext service;
    public final ForwardProfileRepo repo;

    public EditFwProfilePresenter(FwProfileContext fwProfileContext, ForwardProfileRepo forwardProfileRepo) {
        Intrinsics.checkNotNullParameter(fwProfileContext, "service");
        Intrinsics.checkNotNullParameter(forwardProfileRepo, "repo");
        this.service = fwProfileContext;
        this.repo = forwardProfileRepo;
    }

    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged createStateFlow() {
        io.reactivex.rxjava3.core.Observable infoStream = CommonUtils.observeStatusEvents(this.service.controller).map(ProfileFunctions.INFO_MAPPER);
        x7.e_2 scheduler = bd.f_2.a;
        return new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(infoStream, scheduler, bd.f_2.h);
    }

    public final io.reactivex.rxjava3.core.Observable observeChanges(FwProfileItem fwProfileItem, io.reactivex.rxjava3.subjects.PublishSubject subject) {
        Intrinsics.checkNotNullParameter(fwProfileItem, "initialValue");
        Intrinsics.checkNotNullParameter(subject, "fwProfileChangeStream");
        // scan emits its seed first, so skip(1) drops the (initial, initial) pair.
        // concatMapCompletable waits for each pair's completable to finish before it starts the
        // next one.
        return subject.scan(new Pair(fwProfileItem, fwProfileItem), CombinerOps.PAIR_UNWRAP_FIRST).skip(1L).concatMapCompletable(new Dispatcher(16, this)).toObservable();
    }
}

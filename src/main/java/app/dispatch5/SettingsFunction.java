/*
 * An RxJava mapping function for SettingsFragment events, with the behaviour chosen by kind. Kind
 * 0 turns an event into a ZipStream over the active profile name state and the telephony call
 * events, joined by the COMBINE combiner. Any other kind sends a welcome e-mail request and
 * reports its outcome on the fragment.
 */
package app.dispatch5;

import com.telvafen.myphone.proto.RequestWelcomeEmail;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.settings.SettingsFragment;

import adapters.BiFunctionAdapter;

import app.calls.CallManager;
import app.calls.CallStateSource2;

import app.dispatch2.DeferredCompletable;

import dispatch.DispatchRunnable;
import rxsupport.AppSchedulers;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import observables.ZipStream;

import runtime.Intrinsics;

import handlers.SchedulerPool;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import sources.FlowableCompanion;
import io.reactivex.rxjava3.core.ObservableSource;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;

public final class SettingsFunction implements Function {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsFunction(SettingsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object input) {
        SettingsFragment fragment2 = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.e((Unit) input, "it");
                ProfileRegistry profileRegistry = fragment2.profileRegistry;
                // Both injected fields are checked before use. When one is null, the code reaches
                // Intrinsics.j with the field's name and then a throw, so the mapping fails
                // instead of building a stream.
                if (profileRegistry == null) {
                    Intrinsics.j("profileRegistry");
                    throw null;
                }
                CallStateSource2 telephony = fragment2.pushService;
                if (telephony == null) {
                    Intrinsics.j("telephony");
                    throw null;
                }
                // The cast requires pushService to be a CallManager; any other CallStateSource2
                // throws ClassCastException.
                BehaviorSubject callEvents = ((CallManager) telephony).getCallEvents();
                ObservableRefCount activeProfiles = profileRegistry.activeProfileNameState;
                Intrinsics.e(activeProfiles, "source1");
                Intrinsics.e(callEvents, "source2");
                BiFunctionAdapter combiner = new BiFunctionAdapter(18, SchedulerPool.COMBINE);
                int bufferSize = FlowableCompanion.BUFFER_SIZE;
                ObservableSource[] inputs = {activeProfiles, callEvents};
                // bufferSize must be positive, so FlowableCompanion.BUFFER_SIZE is checked before
                // the stream is built.
                AppSchedulers.verifyPositive(bufferSize, "bufferSize");
                return new ZipStream(inputs, null, combiner, bufferSize, 1);
            default:
                Intrinsics.e((Unit) input, "it");
                SettingsPresenter settingsPresenter = fragment2.presenter;
                if (settingsPresenter == null) {
                    Intrinsics.j("settingsPresenter");
                    throw null;
                }
                RequestWelcomeEmail requestWelcomeEmail = RequestWelcomeEmail.getDefaultInstance();
                Intrinsics.d(requestWelcomeEmail, "getDefaultInstance(...)");
                // The request completable is wrapped in DeferredCompletable twice, with kinds 5
                // and 7. On completion, a DispatchRunnable bound to the fragment runs; on error,
                // SettingsConsumer kind 2 shows the error on the fragment.
                return new DeferredCompletable(7, new DeferredCompletable(5, settingsPresenter.controller.sendRequest(requestWelcomeEmail)).doOnComplete(new DispatchRunnable(16, fragment2)).doOnError(new SettingsConsumer(fragment2, 2)));
        }
    }
}

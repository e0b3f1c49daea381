/*
 * Turns one connection flag into the voicemail search stream for a fixed search text and profile.
 * While the flag is false, the stream emits only the progress result. When it is true, the stream
 * reads the service's voicemail list, maps it with a PrefKeyPredicate built from the text,
 * resolves a presence icon per entry, and wraps the outcome in a VoicemailsResult. All output is
 * delivered on the Android main thread.
 */
package app.voicemail;

import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.dialer.PrefKeyPredicate;
import com.telvafen.widget.SearchLayoutView;

import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import id.l0_2;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import app.request.CallbackConsumer;
import app.dispatch3.CallbackAdapter;

import le.Intrinsics;

import kotlin.collections.EmptyList;

public final class SearchVoicemailsFunction implements io.reactivex.rxjava3.functions.Function {
    public final VoicemailRepositoryImpl repository;
    public final String searchText;
    public final Optional profile;

    public SearchVoicemailsFunction(VoicemailRepositoryImpl repository, String searchText, Optional profile) {
        this.repository = repository;
        this.searchText = searchText;
        this.profile = profile;
    }

    @Override
    public final Object apply(Object connected) {
        Observable observable;
        // The input is unboxed as a Boolean, so a null value would throw here.
        if (!(Boolean) connected) {
            observable = Observable.just(VoicemailsResult.progressResult);
        } else {
            VoicemailRepositoryImpl repo = this.repository;
            VoicemailService voicemailService = repo.voicemailService;
            String text = this.searchText;
            Intrinsics.checkNotNullParameter(text, "searchText");
            // This call only raises a NullPointerException when the provider is null; the
            // scheduler itself comes from a static method.
            voicemailService.schedulerProvider.getClass();
            io.reactivex.rxjava3.core.Scheduler scheduler = SchedulerProvider.computationScheduler();
            Optional currentProfile;
            // switchMap drops the presence streams of the previous list whenever the service emits
            // a new one, so icons for an outdated list stop updating.
            Observable results = voicemailService.voicemails.observeOn(scheduler).map(new PrefKeyPredicate(29, text, false)).switchMap(new VoicemailListMapper(repo)).map(new VoicemailsResultMapper(text, currentProfile = this.profile));
            // show progress until the first search result arrives
            Observable observable1 = Observable.concat(Observable.just(new VoicemailsResult(EmptyList.INSTANCE, SearchLayoutView.ViewMode.Progress)), results);
            // As above, getClass only checks the provider for null; the main-thread scheduler is
            // taken statically.
            repo.schedulerProvider.getClass();
            Observable observed = observable1.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            CallbackAdapter adapter = new CallbackAdapter(25, currentProfile);
            CallbackConsumer consumer = bd.f_2.d;
            io.reactivex.rxjava3.functions.Action action = bd.f_2.c;
            // In ObservableDoOnEach's order, the arguments are the source stream, a per-item
            // callback built from the profile, an error consumer, a completion action, and an
            // empty after-terminate action.
            observable = new ObservableDoOnEach(observed, adapter, consumer, action, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        }
        return observable;
    }
}

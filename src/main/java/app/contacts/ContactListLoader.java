/*
 * Builds, on demand, the observable that drives one contact-list load for a ContactListPresenter.
 * It first reports if it is not running on the main thread. It then combines three inputs: a
 * shared contacts stream derived from the phone controller's extension-fetched events, a filter
 * stream, and a stream built from the first account-status update and a ContactPageLoader. Each
 * new combination switches to a fresh ContactsLoader run with the captured options, and the
 * results are moved to the main thread and switched again into a MultiModeHolder bound to the
 * presenter, params and result sink.
 */
package app.contacts;

import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Observable;

import java.util.Set;

import fc.ThreadUtils;
import le.Intrinsics;
import app.dispatch4.MultiModeHolder;
import app.dispatch5.DeferredValue;
import app.capture.TaggedDelegate;
import app.util.PhoneControllerStreams;
import kotlin.Unit;

public final class ContactListLoader implements io.reactivex.rxjava3.functions.Supplier {
    public final ContactListPresenter owner;
    public final ContactSearchParams params;
    public final io.reactivex.rxjava3.core.Single filterChanges;
    public final LoadMode resultSink;
    public final io.reactivex.rxjava3.subjects.PublishSubject nextPageStream;
    public final boolean reload;
    public final int pageIndex;
    public final Set systemExtFilter;
    public final boolean hideMyself;
    public final boolean sortEnabled;
    public final boolean resolveStatuses;
    public final int dataType;

    public ContactListLoader(ContactListPresenter contactListPresenter, ContactSearchParams contactSearchParams, io.reactivex.rxjava3.core.Single filterChanges, LoadMode loadMode, io.reactivex.rxjava3.subjects.PublishSubject subject, boolean reload, int pageIndex, Set set, boolean hideMyself, boolean sortEnabled, boolean resolveStatuses, int dataType) {
        this.owner = contactListPresenter;
        this.params = contactSearchParams;
        this.filterChanges = filterChanges;
        this.resultSink = loadMode;
        this.nextPageStream = subject;
        this.reload = reload;
        this.pageIndex = pageIndex;
        this.systemExtFilter = set;
        this.hideMyself = hideMyself;
        this.sortEnabled = sortEnabled;
        this.resolveStatuses = resolveStatuses;
        this.dataType = dataType;
    }

    @Override
    public final Object get() {
        ContactListPresenter contactListPresenter = this.owner;
        Intrinsics.e(contactListPresenter, "this$0");
        ContactSearchParams contactSearchParams = this.params;
        io.reactivex.rxjava3.core.Single filterChanges = this.filterChanges;
        LoadMode resultSink = this.resultSink;
        io.reactivex.rxjava3.subjects.PublishSubject nextPageStream = this.nextPageStream;
        Intrinsics.e(nextPageStream, "$nextPageStream");
        Set systemExtFilter = this.systemExtFilter;
        Asserts asserts = contactListPresenter.asserts;
        // A wrong thread is reported through the presenter's asserts under the presenter's tag,
        // not by throwing at this point.
        if (!ThreadUtils.isMainThread()) {
            asserts.report(new AssertionError("not the `main` thread"), ContactListPresenter.TAG, "Contacts loading is expected to start on the main thread");
        }
        io.reactivex.rxjava3.core.Single filters;

        // Depending on a check of params.filter against 8, the filter input is either the supplied
        // filterChanges Single or a Single that emits false once.
        if (com.bumptech.glide.c_2.j0(contactSearchParams.filter, 8)) {
            filters = filterChanges;
        } else {
            filters = io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
        }
        ContactsService contactsService = (ContactsService) contactListPresenter.contactsService;
        Observable extensionFetched = contactsService.myPhoneController.extensionFetchedStream();
        // Extension-fetched events are moved to RxJava's single scheduler before they are joined
        // with a DeferredValue bound to the service and params.
        io.reactivex.rxjava3.core.Observable subscribedExtension = extensionFetched.observeOn(SchedulerProvider.singleScheduler());
        // replay(1) with ObservableRefCount shares one upstream subscription among all subscribers
        // and hands the latest value to late ones. The same contactsStream is filtered here and
        // also passed to ContactsLoader, so both reuse it instead of starting a second upstream
        // subscription.
        io.reactivex.rxjava3.observables.ConnectableObservable contactsReplay = new id.l0_2(subscribedExtension, new DeferredValue(contactsService, 15, contactSearchParams), 1).replay(1);
        io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount contactsStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(contactsReplay);
        // Only values that pass a TaggedDelegate check bound to the params are kept. They are
        // mapped by PhoneFunctions.SYSTEM_PARAMS_Z and then brought back to the main thread.
        Observable contactChanges = contactsStream.filter(new TaggedDelegate(5, contactSearchParams)).map(PhoneFunctions.SYSTEM_PARAMS_Z);
        io.reactivex.rxjava3.core.Observable filteredContactChanges = contactChanges.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        // Prefixing Unit makes this input emit at once, so combineLatest can fire without waiting
        // for the first real contact change.
        Observable startedContactChanges = Observable.concat(Observable.just(Unit.INSTANCE), filteredContactChanges);
        Observable filterStream = filters.toObservable();
        id.l0_2 accountUpdates = PhoneControllerStreams.accountStatusUpdates(contactListPresenter.myPhoneController);
        // Element 0 with no default: it takes the first account update as a Single and signals an
        // error if the stream completes without emitting.
        io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle accountStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(accountUpdates, 0L, null);
        ContactPageLoader contactPageLoader = new ContactPageLoader(contactListPresenter, 3);
        // combineLatest emits only after every input has emitted once, and then again on each new
        // value from any input; pd.a_2.d is the combiner applied to the three latest values.
        Observable combined = Observable.combineLatest(startedContactChanges, filterStream, new jd.g_2(accountStream, contactPageLoader, 0).toObservable(), pd.a_2.d);
        // switchMap drops the previous ContactsLoader run whenever a new combination arrives, so
        // only the latest inputs produce results. The second switchMap likewise keeps only the
        // newest MultiModeHolder stream.
        return combined.switchMap(new ContactsLoader(contactListPresenter, resultSink, contactSearchParams, nextPageStream, this.reload, this.pageIndex, contactsStream, systemExtFilter, this.hideMyself, this.sortEnabled, this.resolveStatuses, this.dataType))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .switchMap(new MultiModeHolder(contactListPresenter, contactSearchParams, resultSink, 15));
    }
}

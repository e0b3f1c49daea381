/*
 * Sets up the streams a contacts screen reads. These are the status, presence and call-state
 * updates taken from the contact service, two URI subjects combined into one replayed state, and a
 * search pipeline. Queries pushed into searchSubject run one at a time through a MultiFunction
 * bound to the contact service. scan accumulates their results into a TreeMap-seeded state. A
 * subscription held in disposables keeps those accumulated results connected and replays them to
 * late subscribers. contactService must be a ContactsService, because the constructor casts it.
 */
package app.contacts;

import android.net.Uri;

import a0.Subscriptions;

import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

import app.myphone.RemoteContactsRequester;
import app.calls.CallStateSource2;
import app.calls.NumberValidator;
import id.Combiner;
import id.DeferredObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.core.Observable;
import app.profiles.DispatchFunction;
import le.Intrinsics;
import app.dispatch3.MultiFunction;
import pd.SchedulerPool;
import app.common.BaseViewModel;
import app.capture.TaggedDelegate;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.util.CommonUtils;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.TreeMap;

public final class ContactsPresenter extends BaseViewModel {
    public final Logger log;
    public final CallStateSource2 telephony;
    public final RemoteContactsRequester remoteContactsRequester;
    public final NumberValidator phoneNumberChecker;
    public final Observable primaryContacts;
    public final Observable secondaryContacts;
    public final Observable selectedContacts;
    public final PublishSubject searchSubject;
    public final BehaviorSubject primaryUriSubject;
    public final BehaviorSubject secondaryUriSubject;
    public final ObservableRefCount combinedState;
    public final ObservableRefCount searchResults;

    public ContactsPresenter(
            CallStateSource2 telephony,
            RemoteContactsRequester remoteContactsRequester,
            NumberValidator phoneNumberChecker,
            DataSource contactService,
            Logger log,
            Asserts asserts
    ) {
        super(asserts);
        Intrinsics.checkNotNullParameter(telephony, "telephony");
        Intrinsics.checkNotNullParameter(remoteContactsRequester, "remoteContactsRequester");
        Intrinsics.checkNotNullParameter(phoneNumberChecker, "phoneNumberChecker");
        Intrinsics.checkNotNullParameter(contactService, "contactService");
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        this.telephony = telephony;
        this.remoteContactsRequester = remoteContactsRequester;
        this.phoneNumberChecker = phoneNumberChecker;
        this.log = log;
        // The cast requires the DataSource to be a ContactsService; its three update streams are
        // exposed as they are.
        final ContactsService contacts = (ContactsService) contactService;
        this.primaryContacts = contacts.statusUpdates;
        this.secondaryContacts = contacts.presenceUpdates;
        this.selectedContacts = contacts.callStateUpdates;
        this.searchSubject = PublishSubject.create();
        final Observable debounced =
                new Combiner(this.searchSubject, 1);
        final Uri emptyUri = Uri.EMPTY;
        // Both subjects start at Uri.EMPTY, so combineLatest emits a first pair at once instead of
        // waiting for both to be set.
        this.primaryUriSubject = BehaviorSubject.createDefault(emptyUri);
        this.secondaryUriSubject = BehaviorSubject.createDefault(emptyUri);
        final var combinedObservable = Observable.combineLatest(this.primaryUriSubject, this.secondaryUriSubject, SchedulerPool.PAIR_COMBINER)
                .map(DialerActionConsumer.URI_PAIR_MAPPER).replay(1);
        ObservableRefCount combinedPublisher =
                new ObservableRefCount(combinedObservable);
        this.combinedState = combinedPublisher;
        // concatMap runs each query's stream to completion before starting the next, which keeps
        // results in query order; a slow query delays the later ones.
        final Observable querySignal = debounced.concatMap(new MultiFunction(this, 18, contactService));
        final Pair[] initialEntries = new Pair[0];
        // Starts empty, because putAll with a zero-length array adds nothing.
        final TreeMap comparator = new TreeMap<>();
        MapsKt.putAll(comparator, initialEntries);
        // scan emits its seed before any result, so skip(1) drops that empty map and subscribers
        // see only accumulated results.
        final Observable map = querySignal.scan(comparator, DialerActionConsumer.RESULT_ACCUMULATOR);
        final Observable querySignal2 = map.skip(1L);
        final TaggedDelegate shared = new TaggedDelegate(4, this);
        searchResults = new ObservableRefCount(new DeferredObservable(querySignal2, shared, 2).replay(1));
        // Keeps searchResults connected and hands each result to DispatchFunction kind 16, even
        // when no view is subscribed.
        CommonUtils.addDisposable(disposables, Subscriptions.subscribeBy(searchResults, new DispatchFunction(16, this), null, 6));
    }
}

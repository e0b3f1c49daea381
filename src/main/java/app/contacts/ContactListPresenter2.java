/*
 * Backs a contact list screen with RxJava subjects and shared streams. Public methods push search
 * text, the selection, a refresh signal and request parameters into subjects, and the constructor
 * wires those subjects into replayed, reference-counted streams for the view. Requests in
 * contactsRequests are re-run for the active profile through ProfileMapper. requestState, the
 * active-profile handler and the filter handler are all kept subscribed through disposables. SMS
 * sending and events go to a wrapped SMS helper. The constructor casts presenter to
 * ContactListPresenter and actionsPresenter to ContactsSource, so those arguments must be of those
 * types.
 */
package app.contacts;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.util.asserts.Asserts;

import bd.AppSchedulers;
import app.dispatch2.ContactsOperator;
import io.reactivex.rxjava3.core.Flowable;
import gd.ContactsFlow;
import id.Combiner;
import id.DeferredObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import streams.MappedObservable;
import id.ObservableWrapper;
import app.profiles.DispatchFunction;
import le.Intrinsics;
import app.dispatch4.ChatRepository;
import app.dispatch4.SmsChatViewModel;
import app.ixtaren.ContactKind;
import app.common.BaseViewModel;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.util.CommonUtils;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

import io.reactivex.rxjava3.core.Observable;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public final class ContactListPresenter2 extends BaseViewModel implements SmsChatViewModel {
    public final ContactListContract presenter;
    public final ContactActionsPresenter actionsPresenter;
    public final ProfileRegistry profileRegistry;
    public final Logger log;
    /**
     * Wraps smsPresenter; events() and sendSms pass straight through to it.
     */
    public final androidx.lifecycle.a1_2 smsViewModel;
    /**
     * Polling source on the controller that feeds extensionStream; callStateEvents is a second,
     * separate polling source built from the same controller.
     */
    public final Observable phoneStateEvents;
    /** Whether the server connection is up; the extension picker searches only while it is. */
    public final operators.QueryStream extensionStream;
    public final MappedObservable imageLoader;
    public final Observable callStateEvents;
    public final Observable actionsEvents;
    /**
     * Holds the latest ViewModelParams, fed by emitContactsState.
     */
    public final BehaviorSubject contactsRequests;
    /**
     * switchMap drops the work for an older request when a new one arrives, and replay(1) hands
     * late subscribers the latest result at once.
     */
    public final ObservableRefCount requestState;
    /**
     * Starts with an empty list, so selectionState has a value before selectContacts is first
     * called.
     */
    public final BehaviorSubject selectionSubject;
    public final Combiner selectionState;
    /**
     * Each emission makes the kind-0 ProfileMapper re-emit the current profile, which re-runs the
     * request for it.
     */
    public final PublishSubject profileSubject;
    public final BehaviorSubject lookupSubject;
    public final BehaviorSubject filterSubject;
    /**
     * Pushed by refresh(). As a PublishSubject it reaches only the subscribers present at that
     * moment.
     */
    public final PublishSubject clearSubject;
    public final BehaviorSubject actionSubject;
    /**
     * Starts with Optional.empty(), which then passes through FILTER_DEFAULT like every mapped
     * action, so subscribers get a value before any action is set.
     */
    public final Observable optionalAction;
    /**
     * Search results for the text in lookupSubject, replayed so a new subscriber sees the last
     * result.
     */
    public final ObservableRefCount lookupState;
    public final BehaviorSubject smsSubject;
    public final Flowable contactFilter;
    public final FilterStore filterStore;

    public ContactListPresenter2(
            ContactListContract presenter,
            ContactActionsPresenter actionsPresenter,
            ChatRepository smsPresenter,
            ProfileRegistry profileRegistry,
            Logger log,
            Asserts asserts
    ) {
        super(asserts);
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(actionsPresenter, "actionsPresenter");
        Intrinsics.checkNotNullParameter(smsPresenter, "smsPresenter");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        this.presenter = presenter;
        this.actionsPresenter = actionsPresenter;
        this.profileRegistry = profileRegistry;
        this.log = log;
        this.filterStore = new SavedFilterStore(log);
        this.smsViewModel = new androidx.lifecycle.a1_2(smsPresenter);
        // This cast requires actionsPresenter to be a ContactsSource; the controller, profile
        // registry and contact stream below are all read from it.
        final var contactsSource = (ContactsSource) this.actionsPresenter;
        this.phoneStateEvents = CommonUtils.createPollingSource(contactsSource.myPhoneController);
        this.extensionStream = new operators.QueryStream(this.phoneStateEvents);
        this.imageLoader = com.bumptech.glide.c_2.e0(contactsSource.profileRegistry);
        this.callStateEvents = CommonUtils.createPollingSource(contactsSource.myPhoneController);
        final Observable presenterContactEvents = contactsSource.contactsObservable;
        // Same stream object as contactsSource.contactsObservable, held by reference.
        this.actionsEvents = presenterContactEvents;
        this.contactsRequests = BehaviorSubject.create();
        this.requestState = new ObservableRefCount(this.contactsRequests.switchMap(new ProfileMapper(this, 1)).replay(1));
        this.selectionSubject = BehaviorSubject.createDefault(EmptyList.INSTANCE);
        this.selectionState = new Combiner(this.selectionSubject, 1);
        this.profileSubject = PublishSubject.create();
        this.lookupSubject = BehaviorSubject.create();
        this.filterSubject = BehaviorSubject.create();
        this.clearSubject = PublishSubject.create();
        this.actionSubject = BehaviorSubject.create();
        this.optionalAction = this.actionSubject.map(ContactMappers.FILTER_SELECTOR).startWithItem(Optional.empty()).map(ContactMappers.FILTER_DEFAULT);
        // searchContacts is given lookupSubject, so each text passed to requestLookup becomes a
        // new search.
        this.lookupState = new ObservableRefCount(((ContactListPresenter) this.presenter).searchContacts(this.lookupSubject).replay(1));
        this.smsSubject = BehaviorSubject.create();
        this.contactFilter = BaseViewModel.toFlowableWithBackpressure(this, com.bumptech.glide.d_2.t(this.smsSubject, new DispatchFunction(21, this)), 0, 3);
        // Errors from the active-profile stream go to AppSchedulers.ERROR_CONSUMER, and completion
        // is ignored.
        CommonUtils.addDisposable(disposables, profileRegistry.observeActiveProfile().subscribe(new CallbackConsumer(this, 0), AppSchedulers.ERROR_CONSUMER, AppSchedulers.EMPTY_ACTION));
        // This handler-less subscription keeps requestState's replay connected even when no view
        // is subscribed, so each request is processed as soon as it is emitted.
        CommonUtils.addDisposable(disposables, requestState.subscribe());
        CommonUtils.addDisposable(disposables, filterSubject.subscribe(new CallbackConsumer(this, 1), AppSchedulers.ERROR_CONSUMER, AppSchedulers.EMPTY_ACTION));
    }

    /**
     * Builds ViewModelParams and pushes them into contactsRequests. Each set bit of usePaging
     * replaces one argument: 0x10 sets phone numbers off, 0x20 addresses off, 0x40 birthdays on,
     * 0x80 notes off, 0x100 extension off, 0x200 search mode 0 and 0x400 limit 20. 0x800 makes
     * permissions a Single of false, and 0x1000 makes the excluded set empty. Example: usePaging
     * 0x440 with maxResults 50 and showBirthdays false sends limit 20 and birthdays true, with the
     * rest as given.
     */
    public static void emitContactsState(ContactListPresenter2 owner, int source, Integer staticProfileId, boolean skipSelf, boolean showEmails, boolean showPhoneNumbers, boolean showAddresses, boolean showBirthdays, boolean showNotes, boolean showExtension, int searchMode, int maxResults, Single authorization, Set contactTypes, int usePaging) {
        boolean phoneNumbers = (usePaging & 0x10) != 0 ? false : showPhoneNumbers;
        boolean addresses = (usePaging & 0x20) != 0 ? false : showAddresses;
        boolean birthdays = (usePaging & 0x40) != 0 ? true : showBirthdays;
        boolean notes = (usePaging & 0x80) != 0 ? false : showNotes;
        boolean extension = (usePaging & 0x100) != 0 ? false : showExtension;
        int mode = (usePaging & 0x200) != 0 ? 0 : searchMode;
        int limit = (usePaging & 0x400) != 0 ? 20 : maxResults;
        Single permissions;
        if ((usePaging & 0x800) != 0) {
            permissions = Single.just(Boolean.FALSE);
        } else {
            permissions = authorization;
        }

        Set excluded;
        if ((usePaging & 0x1000) != 0) {
            excluded = EmptySet.INSTANCE;
        } else {
            excluded = contactTypes;
        }

        owner.getClass();
        Intrinsics.checkNotNullParameter(permissions, "androidContactPermissions");
        Intrinsics.checkNotNullParameter(excluded, "excludeContacts");
        LabeledId filter;
        // A non-null staticProfileId becomes LabeledId(id, "static_filter"); a null one leaves the
        // filter field null.
        if (staticProfileId != null) {
            int profileId = staticProfileId.intValue();
            filter = new LabeledId(profileId, "static_filter");
        } else {
            filter = null;
        }

        ViewModelParams params = new ViewModelParams(
                source,
                filter,
                skipSelf,
                showEmails,
                phoneNumbers,
                addresses,
                birthdays,
                notes,
                extension,
                mode,
                limit,
                permissions,
                excluded
        );
        // contactsRequests is a BehaviorSubject, so these params also stay as its current value
        // for later subscribers.
        owner.contactsRequests.onNext(params);
    }

    @Override
    public final Observable events() {
        return this.smsViewModel.events();
    }

    @Override
    public final void sendSms(String number, String name, boolean enterprise) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(name, "name");
        this.smsViewModel.sendSms(number, name, enterprise);
    }

    @Override
    public final void onCleared() {
        // The SMS helper is dealt with before super.onCleared() runs.
        this.smsViewModel.l();
        super.onCleared();
    }

    public final ContactsFlow observeFilteredContacts() {
        var presenter = (ContactListPresenter) this.presenter;
        // Searches once with "" rather than following lookupSubject, so this flow does not react
        // to requestLookup.
        var searchResults = presenter.searchContacts(Observable.just(""));
        var observableWrapper = new ObservableWrapper(searchResults);
        var dialerActionConsumer = DialerActionConsumer.CONTACT_LIST_MAPPER;
        var flowable = new ContactsOperator(observableWrapper, 4, dialerActionConsumer);
        var contactsLogConsumer = new ContactsLogConsumer(presenter, 1);
        var emptyConsumer = AppSchedulers.EMPTY_CONSUMER;
        var emptyAction = AppSchedulers.EMPTY_ACTION;
        // ContactsFlow gets the mapped results plus a log consumer bound to the presenter; the
        // shared empty consumer and action fill the other two slots.
        return new ContactsFlow(flowable, contactsLogConsumer, emptyConsumer, emptyAction);
    }

    /** The store of the chosen filter. */
    public final FilterStore getFilters() {
        return this.filterStore;
    }

    /**
     * Returns the same FilterStore instance as getFilters.
     */
    public final FilterStore getSessionService() {
        return this.filterStore;
    }

    public final void refresh() {
        var clearSubject = this.clearSubject;
        // Unit carries no data; only the signal itself matters.
        clearSubject.onNext(Unit.INSTANCE);
    }

    /** The typed number is looked up like any search text. */
    public final void setPhoneNumber(String number) {
        requestLookup(number);
    }

    /** Asks for the next page: the list is requested again. */
    public final void submit() {
        refresh();
    }

    public final void requestLookup(String filterText) {
        Intrinsics.checkNotNullParameter(filterText, "lookup");
        var lookupSubject = this.lookupSubject;
        // Empty text is passed on like any other; nothing here trims or validates it.
        lookupSubject.onNext(filterText);
    }

    public final void selectContacts(List selectedContacts) {
        Intrinsics.checkNotNullParameter(selectedContacts, "selection");
        var selectionSubject = this.selectionSubject;
        // Replaces the whole selection, so callers pass the full list rather than a change.
        selectionSubject.onNext(selectedContacts);
    }

    static {
        ContactKind.Companion.getClass();
        var baseKinds = ContactKind.SYSTEM_KINDS;
        var withService = SetsKt.plus(baseKinds, ContactKind.Service);
        excludedContactTypes = SetsKt.plus(withService, ContactKind.Parking);
    }

    /**
     * Filled in the static block with SYSTEM_KINDS plus Service and Parking. SetsKt.plus builds
     * new sets, so SYSTEM_KINDS itself is not changed.
     */
    public static final Set excludedContactTypes;
}

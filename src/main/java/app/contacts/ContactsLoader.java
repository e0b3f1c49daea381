/*
 * Builds the contact-loading Observable for one request from a triple whose second item is the
 * online flag and whose third is the system parameters. The load mode picks how raw pages are
 * fetched through ContactListPresenter: a single fetch sized by pageSize, one open-ended fetch
 * driven by the sink subject, or, for some filter combinations, separate company, other and
 * remaining fetches chained in order. The pages then pass through one fixed chain on the single
 * scheduler: accumulation with scan, a switchMap, filtering, the search-text entry, and a final
 * mapping tied to the mode and the refresh flag.
 */
package app.contacts;

import checks.AssertFailures;

import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;

import filters.ContactFilterMapper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch4.MultiModeHolder;

import threading.Threads;

import app.sync.ChainedTask;

public final class ContactsLoader implements Function {
    public final ContactListPresenter controller;
    public final LoadMode mode;
    public final ContactSearchParams query;
    public final io.reactivex.rxjava3.subjects.PublishSubject sink;
    public final boolean isRefresh;
    public final int pageSize;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount resultMapper;
    public final Set filters;
    public final boolean includePhones;
    public final boolean includeEmails;
    public final boolean includeSearchText;
    /**
     * Caps the list in the ContactListMapper step. It is separate from pageSize, which only mode 2
     * uses.
     */
    public final int limit;

    public ContactsLoader(ContactListPresenter controller, LoadMode mode, ContactSearchParams query, io.reactivex.rxjava3.subjects.PublishSubject sink, boolean isRefresh,
            int pageSize, io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount resultMapper, Set filters, boolean includePhones, boolean includeEmails,
            boolean includeSearchText, int limit) {
        this.controller = controller;
        this.mode = mode;
        this.query = query;
        this.sink = sink;
        this.isRefresh = isRefresh;
        this.pageSize = pageSize;
        this.resultMapper = resultMapper;
        this.filters = filters;
        this.includePhones = includePhones;
        this.includeEmails = includeEmails;
        this.includeSearchText = includeSearchText;
        this.limit = limit;
    }

    @Override
    public final Object apply(Object obj) {
        Triple predecessors = (Triple) obj;
        // The triple's first item is not read here.
        Intrinsics.checkNotNullParameter(predecessors, "<name for destructuring parameter 0>");
        Boolean isOnline = (Boolean) predecessors.getSecond();
        ResponseSystemParameters systemParams = (ResponseSystemParameters) predecessors.getThird();
        ContactListPresenter contactListPresenter = this.controller;
        Asserts asserts = contactListPresenter.asserts;
        String tag = ContactListPresenter.TAG;
        if (!Threads.isMainThread()) {
            AssertFailures.report("not the `main` thread", asserts, tag, "Contacts loading is expected to start on the main thread");
        }
        LoadMode loadMode = this.mode;
        int ordinal = loadMode.ordinal();
        ContactSearchParams contactSearchParams = this.query;
        Unit unit = Unit.INSTANCE;
        SchedulerProvider schedulerProvider = contactListPresenter.schedulers;
        io.reactivex.rxjava3.subjects.PublishSubject subject = this.sink;
        Observable contacts;
        // Ordinals 0, 1 and 2 are handled, and any other LoadMode constant throws
        // NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                Intrinsics.checkNotNull(isOnline);
                boolean online = isOnline;
                // A single-value trigger: mode 2 requests once, with pageSize as both size
                // arguments and the refresh flag passed through. The other modes always pass
                // false.
                io.reactivex.rxjava3.core.Observable just = Observable.just(unit);
                int size = this.pageSize;
                contacts = contactListPresenter.getContacts(this.isRefresh, contactSearchParams, size, size, online, just);
            } else {
                int dataType = contactSearchParams.dataType;
                int filter;
                if (com.bumptech.glide.c_2.j0(dataType, 1) && com.bumptech.glide.c_2.j0(filter = contactSearchParams.filter, 7)) {
                    // load the flagged sources separately and merge them with the rest
                    boolean companyFilter = com.bumptech.glide.c_2.j0(filter, 5);
                    // Used for each sub-fetch that this filter does not ask for.
                    Observable empty = id.g0_2.a;
                    Observable companyContacts;
                    if (companyFilter) {
                        // The company fetch keeps only filter & 5 with dataType 1. For example,
                        // filter 7 becomes 5 and filter 6 becomes 4.
                        ContactSearchParams companyParams = ContactSearchParams.copyWith(contactSearchParams, 1, filter & 5);
                        subject.getClass();
                        // Page size 32. The trigger emits once right away and again on every sink
                        // emission.
                        Observable request = contactListPresenter.buildRequest(companyParams, 32, Observable.concat(Observable.just(unit), subject));
                        companyContacts = new id.h0_2(request, PhoneFunctions.COMMUNICATION_MAP, 1).map(PhoneFunctions.COMMUNICATION_MAP_RESULT);
                    } else {
                        companyContacts = empty;
                    }
                    schedulerProvider.getClass();
                    io.reactivex.rxjava3.core.Observable companySubscribed = companyContacts.observeOn(SchedulerProvider.singleScheduler());
                    Observable otherContacts;
                    if (com.bumptech.glide.c_2.j0(filter, 2)) {
                        ContactSearchParams otherParams = ContactSearchParams.copyWith(contactSearchParams, 1, 2);
                        subject.getClass();
                        Observable request = contactListPresenter.buildRequest(otherParams, 32, Observable.concat(Observable.just(unit), subject));
                        otherContacts = new id.h0_2(request, PhoneFunctions.COMMUNICATION_TO_STATE, 1).map(PhoneFunctions.COMMUNICATION_STATE_RESULT);
                    } else {
                        otherContacts = empty;
                    }
                    // concat subscribes to the other fetch only after the company fetch completes,
                    // so company pages always come first.
                    Observable combined = Observable.concat(companySubscribed, otherContacts.observeOn(SchedulerProvider.singleScheduler()));
                    Intrinsics.checkNotNull(isOnline);
                    boolean online = isOnline;
                    // Strips the parts already covered above. Example: dataType 3 and filter 15
                    // leave restDataType 2 and restFilter 8, so a third fetch runs. dataType 1
                    // leaves 0, and no rest fetch is made.
                    int restDataType = dataType & ~1;
                    int restFilter = filter & ~7;
                    Observable rest;
                    if (restDataType != 0 && restFilter != 0) {
                        ContactSearchParams restParams = ContactSearchParams.copyWith(contactSearchParams, restDataType, restFilter);
                        subject.getClass();
                        rest = contactListPresenter.getContacts(false, restParams, 32, Integer.MAX_VALUE, online,
                                Observable.concat(Observable.just(unit), subject));
                        // The pages before the rest's do not finish the search: else the list read "no results" until
                        // the rest answered.
                        combined = combined.map(page -> new ContactListState(((ContactListState) page).contacts, false, true, true,
                                ((ContactListState) page).serverCursorPosition, 0));
                    } else {
                        rest = empty.observeOn(SchedulerProvider.singleScheduler());
                    }
                    contacts = Observable.concat(combined, rest);
                } else {
                    Intrinsics.checkNotNull(isOnline);
                    boolean online = isOnline;
                    subject.getClass();
                    contacts = contactListPresenter.getContacts(false, contactSearchParams, 32, Integer.MAX_VALUE, online,
                            Observable.concat(Observable.just(unit), subject));
                }
            }
        } else {
            Intrinsics.checkNotNull(isOnline);
            boolean online = isOnline;
            subject.getClass();
            // Mode 0, and mode 1 without a split, use the same open-ended request: page size 32,
            // Integer.MAX_VALUE as the second size, and no refresh.
            contacts = contactListPresenter.getContacts(false, contactSearchParams, 32, Integer.MAX_VALUE, online,
                    Observable.concat(Observable.just(unit), subject));
        }
        ArrayList list = new ArrayList<>();
        Logger log = contactListPresenter.log;
        // scan emits the seed MutableContactState first and then one accumulated state per page.
        // The ArrayList is created on each apply call, so accumulated pages are not shared between
        // loads.
        Observable withLogging = contacts.observeOn(SchedulerProvider.singleScheduler()).scan(new MutableContactState(log, list), new ContactPageLoader(contactListPresenter, 4));
        schedulerProvider.getClass();
        // switchMap drops the work for an older accumulated state once a newer one arrives, so
        // only the latest state's mapping reaches the filters.
        Observable mapped = withLogging.observeOn(SchedulerProvider.singleScheduler())
                .switchMap(new MultiModeHolder(contactListPresenter, contactSearchParams, this.resultMapper, 14))
                .map(new ContactPageLoader(contactListPresenter, 5));
        Observable filtered = mapped.map(new ContactFilterMapper(this.filters, this.includePhones, this.includeEmails, contactListPresenter, systemParams, 2));
        // This constructor order gives classId 0, the step that may prepend the search-text entry.
        // It runs after filtering, so the filters never see that entry.
        Observable withSearchText = filtered.map(new ContactListMapper(this.includeSearchText, contactSearchParams, contactListPresenter, this.limit));
        return withSearchText.map(new ChainedTask(contactListPresenter, loadMode, this.isRefresh, 12));
    }
}

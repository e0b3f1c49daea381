/*
 * Supplies the contact list's data: the phonebook choices offered to the user and the streams of
 * contacts for a search. Construction fixes three lists of labelled phonebook ids and two
 * remote-contact streams derived from the controller's session state. getContacts joins a remote
 * stream made by buildRequest with an optional device-contacts stream, maps the joined result on a
 * background scheduler and, when asked, appends results from a later remote search. searchContacts
 * and observeRefresh restart their work on each profile change.
 */
package app.contacts;

import adapters.FunctionAdapter;
import app.actions.MultiLambda;
import app.binding.Dispatcher;
import app.chat.ProviderLookup;
import app.dispatch4.ChatRepository;
import app.myphone.RemoteContactDataSource;
import app.myphone.RemoteContactsRequester;
import app.request.CallbackConsumer;
import blf2.PresenceService;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.dialer.MultiFunction;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.asserts.Asserts;
import observables.CombinedStream;
import id.DeferredObservable;
import id.MappedObservable;
import id.ObservableWrapper;
import observables.ZipStream;
import io.reactivex.rxjava3.core.Observable;
import singles.MappedSingle;
import rx.internal.operators.SingleFlatMapCompletable;
import le.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import pd.SchedulerPool;
import app.util.CommonUtils;
import sources.FlowableCompanion;
import io.reactivex.rxjava3.core.ObservableSource;
import x7.e_2;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import bd.AppSchedulers;
import io.reactivex.rxjava3.functions.Action;

import java.util.ArrayList;
import java.util.List;

public final class ContactListPresenter implements app.contacts.CheckResult {

    public static final String TAG;

    public static LabeledId defaultPhonebook;

    public final Hilt_App context;

    public final DataSource contactsService;

    public final AndroidContactsService androidContactsService;

    public final PresenceService presenceService;

    public final ProviderLookup chatsService;

    public final ChatRepository smsPresenter;

    public final ProfileRegistry profileRegistry;

    public final IMyPhoneController myPhoneController;

    public final SchedulerProvider schedulers;

    public final Logger log;

    public final Asserts asserts;

    /**
     * Three filters: the ids paired with the contacts_all, personal_phonebook and contacts_android
     * labels.
     */
    public final List phonebookFilters;

    /**
     * All seven phonebooks in display order; the entries with ids 852027, 65568 and 8 carry the
     * same labels as in phonebookFilters, so both lists agree on those three.
     */
    public final List allPhonebooks;

    /**
     * allPhonebooks minus the entry with id 131120, so it holds six of the seven entries in their
     * original order.
     */
    public final ArrayList visiblePhonebooks;

    /**
     * Remote contacts driven by the controller's session state, wrapped with
     * AppSchedulers.ioScheduler and mainScheduler.
     */
    public final MappedObservable remoteContacts;

    /**
     * Built from a second copy of the remoteContacts chain, passed through the switchMap below and
     * wrapped again with the same two schedulers.
     */
    public final MappedObservable remoteContactUpdates;

    static {
        TAG = "3CXPhone.ContactListPresenter";
    }

    public ContactListPresenter(Hilt_App application, DataSource dataSource, RemoteContactsRequester remoteContactsRequester, AndroidContactsService androidContactsService, PresenceService presenceService, ProviderLookup providerLookup, ChatRepository chatRepository, ProfileRegistry profileRegistry, IMyPhoneController iMyPhoneController, SchedulerProvider schedulerProvider, Logger logger, Asserts asserts) {
        Intrinsics.e(application, "context");
        Intrinsics.e(dataSource, "contactsService");
        Intrinsics.e(remoteContactsRequester, "remoteContactsRequester");
        Intrinsics.e(androidContactsService, "androidContactsService");
        Intrinsics.e(presenceService, "presenceService");
        Intrinsics.e(providerLookup, "chatsService");
        Intrinsics.e(chatRepository, "smsPresenter");
        Intrinsics.e(profileRegistry, "profileRegistry");
        Intrinsics.e(iMyPhoneController, "myPhoneController");
        Intrinsics.e(schedulerProvider, "schedulers");
        Intrinsics.e(logger, "log");
        Intrinsics.e(asserts, "asserts");
        this.context = application;
        this.contactsService = dataSource;
        this.androidContactsService = androidContactsService;
        this.presenceService = presenceService;
        this.chatsService = providerLookup;
        this.smsPresenter = chatRepository;
        this.profileRegistry = profileRegistry;
        this.myPhoneController = iMyPhoneController;
        this.schedulers = schedulerProvider;
        this.log = logger;
        this.asserts = asserts;
        // Labels are read from the application's string resources once, at construction, and
        // stored as plain strings, so they do not change afterwards.
        LabeledId[] labeledIdArr = new LabeledId[3];
        String string = application.getString(R.string.contacts_all);
        Intrinsics.d(string, "getString(...)");
        labeledIdArr[0] = new LabeledId(852027, string);
        String string2 = application.getString(R.string.personal_phonebook);
        Intrinsics.d(string2, "getString(...)");
        labeledIdArr[1] = new LabeledId(65568, string2);
        String string3 = application.getString(R.string.contacts_android);
        Intrinsics.d(string3, "getString(...)");
        labeledIdArr[2] = new LabeledId(8, string3);
        this.phonebookFilters = ArraysKt.asList(labeledIdArr);
        LabeledId[] labeledIdArr2 = new LabeledId[7];
        String string4 = application.getString(R.string.contacts_all);
        Intrinsics.d(string4, "getString(...)");
        LabeledId labeledId = new LabeledId(852027, string4);
        String string5 = application.getString(R.string.add_contact_company);
        Intrinsics.d(string5, "getString(...)");
        LabeledId labeledId2 = new LabeledId(65552, string5);
        String string6 = application.getString(R.string.personal_phonebook);
        Intrinsics.d(string6, "getString(...)");
        LabeledId labeledId3 = new LabeledId(65568, string6);
        String string7 = application.getString(R.string.crm);
        Intrinsics.d(string7, "getString(...)");
        LabeledId labeledId4 = new LabeledId(131120, string7);
        String string8 = application.getString(R.string.office_365);
        Intrinsics.d(string8, "getString(...)");
        LabeledId labeledId5 = new LabeledId(262192, string8);
        String string9 = application.getString(R.string.google);
        Intrinsics.d(string9, "getString(...)");
        LabeledId labeledId6 = new LabeledId(524336, string9);
        String string10 = application.getString(R.string.contacts_android);
        Intrinsics.d(string10, "getString(...)");
        LabeledId labeledId7 = new LabeledId(8, string10);
        labeledIdArr2[0] = labeledId;
        labeledIdArr2[1] = labeledId2;
        labeledIdArr2[2] = labeledId3;
        labeledIdArr2[3] = labeledId4;
        labeledIdArr2[4] = labeledId5;
        labeledIdArr2[5] = labeledId6;
        labeledIdArr2[6] = labeledId7;
        this.allPhonebooks = ArraysKt.asList(labeledIdArr2);
        Iterable phonebooks = (Iterable) this.allPhonebooks;
        // the CRM phonebook is left out of the visible list
        ArrayList arrayList = new ArrayList();
        for (Object obj : phonebooks) {
            if (((LabeledId) obj).id != 131120) {
                arrayList.add(obj);
            }
        }
        this.visiblePhonebooks = arrayList;
        RemoteContactDataSource remoteContactDataSource = (RemoteContactDataSource) remoteContactsRequester;
        IMyPhoneController controller = remoteContactDataSource.controller;
        // The session state of the requester's controller is combined with MultiLambda(5, ...)
        // through d_2.B; the same chain is built a second time below rather than reused.
        Observable combinedObservable = com.bumptech.glide.d_2.B(CommonUtils.observeSessionState(controller), new MultiLambda(5, remoteContactDataSource));
        e_2 scheduler = AppSchedulers.ioScheduler;
        e_2 scheduler2 = AppSchedulers.mainScheduler;
        this.remoteContacts = new MappedObservable(combinedObservable, scheduler, scheduler2, 0);
        Observable combinedObservable2 = com.bumptech.glide.d_2.B(CommonUtils.observeSessionState(controller), new MultiLambda(5, remoteContactDataSource));
        // switchMap with Dispatcher(13) starts a new inner stream for each upstream value and
        // disposes the previous one, so only updates for the latest value get through.
        Observable M = new MappedObservable(combinedObservable2, scheduler, scheduler2, 0).switchMap(new Dispatcher(13, remoteContactDataSource));
        this.remoteContactUpdates = new MappedObservable(M, scheduler, scheduler2, 0);
    }

    /**
     * The phonebook filters to offer, rebuilt on each profile change and on each change of the
     * server's multi-company mode.
     */
    public final Observable searchContacts(Observable observable) {
        // Concatenating one Unit before the profile changes makes ContactPageLoader(this, 2) run
        // once at subscription and again on each profile change; switchMap drops the stream from
        // the previous run.
        return Observable.concat(Observable.just(Unit.INSTANCE), this.profileRegistry.observeProfiles().map(ProfileMappers.CHANGES)).switchMap(new ContactPageLoader(this, 2));
    }

    public final ObservableWrapper observeRefresh(Observable observable) {
        // Same chain as searchContacts, but replay(1) holds the latest emission for subscribers
        // that join later.
        return new ObservableWrapper(Observable.concat(Observable.just(Unit.INSTANCE), this.profileRegistry.observeProfiles().map(ProfileMappers.CHANGES)).switchMap(new ContactPageLoader(this, 2)).replay(1));
    }

    public final Observable getContacts(boolean withRemote, ContactSearchParams contactSearchParams, int phonebookId, int count, boolean withAndroid, Observable observable) {
        // The remote part is always built; whether it runs a search or only yields an empty
        // response is decided by the filter check in buildRequest.
        CombinedStream remoteStream = buildRequest(contactSearchParams, phonebookId, observable);
        Observable androidSource;
        // 8 is the id the constructor gives the contacts_android phonebook; the device-contacts
        // search runs only when withAndroid is true and c_2.j0 accepts the filter with that value,
        // otherwise this side yields ContactsResponse.EMPTY through a DeferredObservable.
        if (withAndroid && com.bumptech.glide.c_2.j0(contactSearchParams.filter, 8)) {
            // Fresh Ref holders per call give this request's StateMapper its own mutable flag and
            // counter, not shared with any other getContacts call.
            BooleanRef objectRef = new BooleanRef();
            IntRef valueRef = new IntRef();
            androidSource = com.bumptech.glide.d_2.t(observable, new StateMapper(objectRef, this, contactSearchParams, phonebookId, valueRef, 0));
        } else {
            androidSource = new DeferredObservable(Observable.just(ContactsResponse.EMPTY), new ObservableSupplier(observable, 0), 7);
        }
        ContactsLogConsumer logConsumer = new ContactsLogConsumer(this, 0);
        CallbackConsumer callbackConsumer = AppSchedulers.callbackConsumer;
        Action errorMode = AppSchedulers.errorMode;
        // Wrapped with ContactsLogConsumer(this, 0) and the shared AppSchedulers callback and
        // error handlers, matching the remote stream that buildRequest wraps with
        // ContactsLogConsumer kind 3.
        CombinedStream androidStream = new CombinedStream(androidSource, logConsumer, callbackConsumer, errorMode);
        SchedulerPool pool = SchedulerPool.INSTANCE;
        FunctionAdapter combiner = new FunctionAdapter(18, pool);
        int bufferSize = FlowableCompanion.BUFFER_SIZE;
        ObservableSource[] sources = {remoteStream, androidStream};
        AppSchedulers.verifyPositive(bufferSize, "bufferSize");
        // ZipStream joins the two streams through FunctionAdapter(18, SchedulerPool.INSTANCE), in
        // the order of the sources array: remote first, device second.
        Observable combined = new ZipStream(sources, null, combiner, bufferSize, 1);
        this.schedulers.getClass();
        // observeOn puts the ContactListMapper step, which gets count, the search params and
        // withRemote, on the background scheduler.
        Observable result = combined.observeOn(SchedulerProvider.background()).map(new ContactListMapper(this, count, contactSearchParams, withRemote));
        if (withRemote) {
            ContactsService contactsDataSource = (ContactsService) this.contactsService;
            contactsDataSource.getClass();
            id.l0_2 sessionState = CommonUtils.observeSessionState(contactsDataSource.myPhoneController);
            // Only the first session state is used; firstOrError signals an error if the session
            // stream completes without emitting.
            io.reactivex.rxjava3.core.Single firstValue = sessionState.firstOrError();
            CrmSearchMapper contactsQuery = new CrmSearchMapper(contactsDataSource, contactSearchParams, phonebookId);
            jd.g_2 mappedSingle = new jd.g_2(firstValue, contactsQuery, 0);
            ContactsLogConsumer errorLogConsumer = new ContactsLogConsumer(this, 2);
            // subscribeOn starts this remote search on the background scheduler;
            // ContactsLogConsumer(this, 2) is attached to the flat-map step.
            Observable remoteUpdates = new SingleFlatMapCompletable(mappedSingle, errorLogConsumer, 3).subscribeOn(SchedulerProvider.background()).toObservable();
            // take(1) keeps only the first joined result and completes, which lets concat move on
            // to the remote search results mapped with MultiFunction(phonebookId, 14); any later
            // joined results are dropped.
            result = Observable.concat(result.take(1L), remoteUpdates.map(new MultiFunction(phonebookId, 14)));
        }
        return result;
    }

    public final CombinedStream buildRequest(ContactSearchParams contactSearchParams, int phonebookId, Observable observable) {
        Observable observable2;
        // The search with StateMapper mode 1 runs only when c_2.j0 accepts the filter with 983095;
        // otherwise the stream yields ContactsResponse.EMPTY through ObservableSupplier mode 1.
        if (com.bumptech.glide.c_2.j0(contactSearchParams.filter, 983095)) {
            // Fresh Ref holders give each request built here its own state, as in getContacts.
            BooleanRef objectRef = new BooleanRef();
            IntRef valueRef = new IntRef();
            observable2 = com.bumptech.glide.d_2.t(observable, new StateMapper(objectRef, this, contactSearchParams, phonebookId, valueRef, 1));
        } else {
            observable2 = new DeferredObservable(Observable.just(ContactsResponse.EMPTY), new ObservableSupplier(observable, 1), 7);
        }
        return new CombinedStream(observable2, new ContactsLogConsumer(this, 3), AppSchedulers.callbackConsumer, AppSchedulers.errorMode);
    }
}

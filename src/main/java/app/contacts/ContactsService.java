/*
 * Bridges IMyPhoneController and the contacts UI. It turns proto Contact records into
 * ImmutableContact through ContactMapper, fetches extra details for plain local contacts, and
 * pages contact searches on the server. The constructor subscribes once to a merged stream of
 * polling, registration events and controller messages, and sends each item to a ProfileAction
 * bound to this service. It also exposes registration and presence-derived streams for other code
 * to observe. The compact flag is read again from the connection's account config on each call and
 * is false when there is no connection or no config.
 */
package app.contacts;

import app.core2.LogLevel;
import app.core2.ProfileObservableMapper;
import app.ixtaren.DnKindMapper;
import app.imaging.RecentChatsCache;
import app.myphone.MyPhoneState;
import app.myphone.RemoteContactsRequester;
import app.profiles.DispatchFunction;
import app.push.AccountConfig;
import app.session.MyPhoneConnection;
import app.util.CommonUtils;
import blf2.GroupMembersTransformer;
import blf2.PresenceService;
import blf2.PresenceService;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.Contact;
import com.telvafen.myphone.proto.IxtaRen;
import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.contacts.ImmutableContact;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import le.Intrinsics;
import kotlin.collections.EmptyList;

public final class ContactsService implements DataSource {
    public final Hilt_App context;
    public final PresenceService presenceService;
    public final IMyPhoneController myPhoneController;
    public final RemoteContactsRequester remoteContactsRequester;
    public final SchedulerProvider schedulers;
    public final Logger log;
    /**
     * Starts as Optional.empty() rather than null.
     */
    public Optional pendingContacts;
    public final RecentChatsCache serverContactsCache;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged registrationStream;
    public final Observable statusUpdates;
    public final Observable presenceUpdates;
    public final Observable callStateUpdates;

    public ContactsService(Hilt_App context, PresenceService presenceService, IMyPhoneController myPhoneController,
                           RemoteContactsRequester remoteContactsRequester, SchedulerProvider schedulers, Logger log) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(presenceService, "presenceService");
        Intrinsics.checkNotNullParameter(myPhoneController, "myPhoneController");
        Intrinsics.checkNotNullParameter(remoteContactsRequester, "remoteContactsRequester");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(log, "log");
        this.context = context;
        this.presenceService = presenceService;
        this.myPhoneController = myPhoneController;
        this.remoteContactsRequester = remoteContactsRequester;
        this.schedulers = schedulers;
        this.log = log;
        Optional optional = Optional.empty();
        Intrinsics.checkNotNullExpressionValue(optional, "empty(...)");
        this.pendingContacts = optional;
        // The cache is built with a DispatchFunction that holds a reference to this service.
        this.serverContactsCache = new RecentChatsCache(new DispatchFunction(20, this));
        io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged pollingSource = CommonUtils.createPollingSource(myPhoneController);
        Observable registrationEvents = CommonUtils.observeRegistrationEvents(myPhoneController).map(PhoneFunctions.EXTENSION_PAIR_CHECK);
        x7.e_2 scheduler = bd.f_2.a;
        x7.e_2 observeScheduler;
        // Merges three sources; the registration events drop consecutive items that the supplied
        // key selector and comparer judge equal.
        Observable combined = Observable.merge(pollingSource, new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(registrationEvents, scheduler, observeScheduler = bd.f_2.h), myPhoneController.getMessagesFlow());
        ProfileAction profileAction = new ProfileAction(this, 0);
        io.reactivex.rxjava3.functions.Consumer errorConsumer = bd.f_2.d;
        io.reactivex.rxjava3.functions.Action errorMode = bd.f_2.c;
        // Each merged item goes to profileAction as onNext. The Disposable returned by subscribe
        // is not kept, so nothing in this class ends this subscription.
        new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(combined, profileAction, errorConsumer, errorMode, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).subscribe();
        Observable registrationStates = CommonUtils.observeRegistrationEvents(myPhoneController).map(ContactMappers.SYSTEM_PARAMS_NAME);
        // Registration events mapped by SYSTEM_PARAMS_NAME, with consecutive repeats dropped using
        // the same key selector and comparer as above.
        this.registrationStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(registrationStates, scheduler, observeScheduler);
        // switchMap drops the previous inner stream whenever presence emits again, so each of
        // these three streams only follows the latest presence value.
        this.statusUpdates = myPhoneController.getPresence().switchMap(ContactMappers.EXTENSION_STATE);
        this.presenceUpdates = myPhoneController.getPresence().switchMap(PhoneFunctions.PRESENCE_UPDATE);
        this.callStateUpdates = myPhoneController.getPresence().switchMap(PhoneFunctions.SYSTEM_PARAMS_VALID);
    }

    /**
     * Local contacts never count. For others, any non-empty data6, data7, data8 (checked only when
     * not compact) or data9 counts. These are the fields fromContact tags OTHER, BUSINESS_FAX,
     * HOME_FAX and PAGER.
     */
    public static boolean hasOtherNumber(Contact contact, boolean compact) {
        if (CommonUtils.isLocalContact(contact.getContactType())) {
            return false;
        }
        String data6 = contact.getAddressNumberOrData6();
        Intrinsics.checkNotNullExpressionValue(data6, "getAddressNumberOrData6(...)");
        if (data6.length() > 0) {
            return true;
        }
        String data7 = contact.getAddressNumberOrData7();
        Intrinsics.checkNotNullExpressionValue(data7, "getAddressNumberOrData7(...)");
        if (data7.length() > 0) {
            return true;
        }
        if (!compact) {
            String data8 = contact.getAddressNumberOrData8();
            Intrinsics.checkNotNullExpressionValue(data8, "getAddressNumberOrData8(...)");
            if (data8.length() > 0) {
                return true;
            }
        }
        String data9 = contact.getAddressNumberOrData9();
        Intrinsics.checkNotNullExpressionValue(data9, "getAddressNumberOrData9(...)");
        return data9.length() > 0;
    }

    /**
     * Returns true on the first non-empty field among number, data0, data1, data2 (skipped when
     * compact), data3 and data4. These match the MOBILE to BUSINESS2 entries in fromContact.
     * Unlike hasOtherNumber, it does not check whether the contact is local.
     */
    public static boolean hasPhoneNumber(Contact contact, boolean compact) {
        String number = contact.getNumber();
        Intrinsics.checkNotNullExpressionValue(number, "getNumber(...)");
        if (number.length() > 0) {
            return true;
        }
        String data0 = contact.getAddressNumberOrData0();
        Intrinsics.checkNotNullExpressionValue(data0, "getAddressNumberOrData0(...)");
        if (data0.length() > 0) {
            return true;
        }
        String data1 = contact.getAddressNumberOrData1();
        Intrinsics.checkNotNullExpressionValue(data1, "getAddressNumberOrData1(...)");
        if (data1.length() > 0) {
            return true;
        }
        if (!compact) {
            String data2 = contact.getAddressNumberOrData2();
            Intrinsics.checkNotNullExpressionValue(data2, "getAddressNumberOrData2(...)");
            if (data2.length() > 0) {
                return true;
            }
        }
        String data3 = contact.getAddressNumberOrData3();
        Intrinsics.checkNotNullExpressionValue(data3, "getAddressNumberOrData3(...)");
        if (data3.length() > 0) {
            return true;
        }
        String data4 = contact.getAddressNumberOrData4();
        Intrinsics.checkNotNullExpressionValue(data4, "getAddressNumberOrData4(...)");
        return data4.length() > 0;
    }

    public final ImmutableContact toImmutableContact(Contact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        IMyPhoneController myPhoneController = this.myPhoneController;
        boolean compactFlag = false;
        MyPhoneState state = myPhoneController.getState();
        MyPhoneConnection connection = myPhoneController.getConnection();
        if (connection != null) {
            AccountConfig accountConfig = connection.accountConfig;
            if (accountConfig != null) {
                compactFlag = accountConfig.compact;
            }
        }
        boolean compact = compactFlag;
        MyExtensionInfo info = state.extensionInfo;
        // The current system parameters value is cast and read directly. isLastFirst becomes the
        // fullName flag that ContactMapper passes on to buildNameParts.
        boolean valid = ((ResponseSystemParameters) state.systemParamsSubject.getValue()).isLastFirst();
        // The favorite flag is true when the signed-in extension number equals the contact's
        // extension number. The hidden flag is true when the account's mobile number equals the
        // contact's number. The contact image is passed as the thumbnail, and getSetting of that
        // image as the full picture URL.
        return ContactMapper.fromContact(contact, compact, valid, Intrinsics.areEqual(info.getNumber(), contact.getExtensionNumber()), Intrinsics.areEqual(info.getMobileNumber(), contact.getNumber()), contact.getContactImage(), myPhoneController.getSetting(contact.getContactImage()), null);
    }

    /**
     * Combines a details Single with a callback that captures contact, compact, detailed, the
     * state read at the start of the call, and this service. Non-local contacts and flagged local
     * ones get an empty Optional instead of a lookup.
     */
    public final jd.g_2 loadContactDetails(Contact contact, boolean detailed) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        IMyPhoneController myPhoneController = this.myPhoneController;
        MyPhoneState data = myPhoneController.getState();
        io.reactivex.rxjava3.core.Single details;
        io.reactivex.rxjava3.core.Single emptyDetails;
        if (CommonUtils.isLocalContact(contact.getContactType())) {
            IxtaRen type = contact.getIxtaRen();
            int allFlags = DnKindMapper.allFlags;
            // Only plain local contacts are looked up; any flagged DN type gets no details
            if ((type.getNumber() & DnKindMapper.allFlags) == 0) {
                String typeNumber = ContactMapper.getTypeNumber(contact);
                String bridgeAddress = ContactMapper.getBridgeAddress(contact);
                PresenceService service = (PresenceService) this.presenceService;
                service.getClass();
                // Looks up details through connectBridge with the contact's type number and bridge
                // address, then maps the result with GroupMembersTransformer. For a local user,
                // the type number is the extension number.
                details = service.myPhoneController.getState().connectBridge(typeNumber, bridgeAddress).map(new GroupMembersTransformer(service, 3));
            } else {
                emptyDetails = io.reactivex.rxjava3.core.Single.just(Optional.empty());
                this.schedulers.getClass();
                // Empty details are emitted on the single scheduler, so this branch stays
                // asynchronous like the lookup branch.
                details = emptyDetails.subscribeOn(SchedulerProvider.singleScheduler());
            }
        } else {
            emptyDetails = io.reactivex.rxjava3.core.Single.just(Optional.empty());
            this.schedulers.getClass();
            details = emptyDetails.subscribeOn(SchedulerProvider.singleScheduler());
        }
        // compact is read again here rather than shared with toImmutableContact; with no
        // connection or account config it stays false.
        MyPhoneConnection connection = myPhoneController.getConnection();
        boolean compact = false;
        if (connection != null) {
            AccountConfig accountConfig = connection.accountConfig;
            if (accountConfig != null) {
                compact = accountConfig.compact;
            }
        }
        return new jd.g_2(details, new id.c1_2(contact, compact, detailed, data, this, 3), 0);
    }

    /**
     * Returns one page of server contacts starting at offset. Any failure is turned into an empty
     * page, so callers never receive an error, and results arrive on the Android main thread.
     */
    public final io.reactivex.rxjava3.core.Single requestServerContacts(ContactSearchParams contactSearchParams, int limit, int offset) {
        String tag = ContactMapper.serviceName;
        LogLevel debug = LogLevel.Debug;
        Logger logger = this.log;
        int compareTo = logger.level.compareTo(debug);
        String searchText = contactSearchParams.searchText;
        // The message is built only when the logger level is at or below Debug. Example: search
        // "ann", limit 50, offset 100 logs "requestServerContacts[ann], count 50, offset 100".
        if (compareTo <= 0) {
            String message = "requestServerContacts[" + searchText + "], count " + limit + ", offset " + offset;
            logger.compositeSink.log(debug, tag, message);
        }
        int dataType = contactSearchParams.dataType;
        // Data types 2, 4 and 6 are treated as extension searches; every other value is not.
        boolean isExtensionSearch = dataType == 2 || dataType == 4 || dataType == 6;
        Intrinsics.checkNotNullParameter(this.myPhoneController, "<this>");
        Observable observable = CommonUtils.observeSessionState(this.myPhoneController).switchMap(new ProfileObservableMapper(this.myPhoneController, 2));
        // Takes only the first element of the session-mapped stream. With a null default, a stream
        // that completes without emitting ends in an error.
        io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle wrapper = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(observable, 0L, null);
        ContactLookupFunction lookup = new ContactLookupFunction(this, searchText, offset, limit, contactSearchParams, isExtensionSearch);
        // onErrorReturnItem turns any error, including that empty-stream case, into a
        // ContactsResponse at the same offset with an empty list.
        io.reactivex.rxjava3.core.Single result = new jd.g_2(wrapper, lookup, 0).onErrorReturnItem(new ContactsResponse(offset, EmptyList.INSTANCE, false));
        this.schedulers.getClass();
        return result.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }
}

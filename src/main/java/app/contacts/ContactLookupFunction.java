/*
 * Runs one contact lookup against the phone server in two stages chosen by kind. An instance from
 * the first constructor (kind 1) takes the user's own extension and turns the search parameters
 * into a LookupRequest. It answers from the data source's lookup cache or sends a
 * RequestLookupContact, then moves the reply onto the default scheduler. The reply is mapped
 * through a second instance built with the other constructor (kind 0), which filters the returned
 * contacts and wraps them in a ContactsResponse. Both stages share repository and searchParams,
 * but lookupText and the count and offset fields mean different things in each.
 */
package app.contacts;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.Contact;
import com.telvafen.myphone.proto.ContactType;
import com.telvafen.myphone.proto.RequestLookupContact;
import com.telvafen.myphone.proto.ResponseLookup;
import com.telvafen.myphone.proto.SortContactsBy;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.dialer.DialerCallbacks;

import java.util.ArrayList;
import java.util.Set;

import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.ixtaren.ContactKind;
import app.myphone.LookupRequest;
import app.myphone.LookupResponseMapper;
import app.myphone.RemoteContactDataSource;
import app.session.MyPhoneConnection;
import app.push.AccountConfig;
import rx.internal.operators.SingleConsumerOperator;
import rx.internal.operators.SingleFunctionOperator;
import io.reactivex.rxjava3.core.Single;
import k2.BitMasks;
import l8.MessageBuilder;
import le.Intrinsics;
import w4.ContactNames;
import io.reactivex.rxjava3.core.Single;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import io.reactivex.rxjava3.functions.Function;

public final class ContactLookupFunction implements Function {
    /**
     * In kind 0 this holds the page size used to detect the last page; its kind 1 meaning is noted
     * inside apply.
     */
    public final int count;
    /**
     * In kind 1 it is sent as mustHaveMobile; in kind 0 it is the account's extension-search
     * setting and is passed to the phone and other-number checks.
     */
    public final boolean isExtensionSearch;
    /**
     * 0 selects the response-filtering stage and any other value the request stage; each
     * constructor fixes it.
     */
    public final int kind;
    /**
     * The search text in kind 1; in kind 0 it holds the user's own extension, used to recognise
     * the user's own contact.
     */
    public final String lookupText;
    public final int offset;
    public final ContactsService repository;
    public final ContactSearchParams searchParams;

    /**
     * Request-stage constructor: i goes into count and i2 into offset, and apply reads them back
     * as offset and page size.
     */
    public ContactLookupFunction(ContactsService contactsService, String str, int i, int i2, ContactSearchParams contactSearchParams, boolean z) {
        this.kind = 1;
        this.repository = contactsService;
        this.lookupText = str;
        this.count = i;
        this.offset = i2;
        this.searchParams = contactSearchParams;
        this.isExtensionSearch = z;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    ResponseLookup lookupResult = (ResponseLookup) obj;
                    Intrinsics.e(lookupResult, "lookupResult");
                    // Fewer entries than the page size means no more pages. Example: page size 50,
                    // offset 100 and 50 entries give isLastPage false and nextOffset 150; 20
                    // entries give true and 120. nextOffset, not the entry count, becomes the
                    // first value of the ContactsResponse.
                    boolean isLastPage = true;
                    if (lookupResult.getEntriesCount() >= this.count) {
                        isLastPage = false;
                    }
                    int nextOffset = lookupResult.getEntriesCount() + this.offset;
                    Iterable entries = lookupResult.getEntriesList();
                    Intrinsics.d(entries, "getEntriesList(...)");
                    ContactSearchParams contactSearchParams = this.searchParams;
                    ContactsService contactsService = this.repository;
                    contactsService.getClass();
                    ArrayList arrayList = new ArrayList();
                    for (Object entry : entries) {
                        Contact contact = (Contact) entry;
                        // The user's own contact is a LocalUser whose extension equals the
                        // extension passed in; it is dropped only when hideMyself is set.
                        boolean isMyself = contact.getContactType() == ContactType.LocalUser && Intrinsics.a(contact.getExtensionNumber(), this.lookupText);
                        if (contactSearchParams.hideMyself && isMyself) {
                            continue;
                        }
                        int dataType = contactSearchParams.dataType;
                        boolean anyData = com.bumptech.glide.c_2.j0(dataType, 16);
                        boolean extensionSearch = this.isExtensionSearch;
                        // hasNoData is true only when the check of dataType against 16 passes and
                        // the contact has a null or empty extension, no phone number, no other
                        // number and a null or empty address.
                        boolean hasNoData = false;
                        if (anyData) {
                            String extensionNumber = contact.getExtensionNumber();
                            if ((extensionNumber == null || extensionNumber.length() == 0) && !ContactsService.hasPhoneNumber(contact, extensionSearch) && !ContactsService.hasOtherNumber(contact, extensionSearch)) {
                                String address = contact.getAddressNumberOrData5();
                                hasNoData = address == null || address.length() == 0;
                            }
                        }
                        boolean hasExtension = false;
                        // The checks of dataType against 1, 2, 4 and 8 each admit the contact if
                        // it has the matching data: a non-empty extension, a phone number, an
                        // other number or a non-empty address.
                        if (com.bumptech.glide.c_2.j0(dataType, 1)) {
                            String extensionNumber = contact.getExtensionNumber();
                            Intrinsics.d(extensionNumber, "getExtensionNumber(...)");
                            hasExtension = extensionNumber.length() > 0;
                        }
                        boolean hasPhone = com.bumptech.glide.c_2.j0(dataType, 2) && ContactsService.hasPhoneNumber(contact, extensionSearch);
                        boolean hasOther = com.bumptech.glide.c_2.j0(dataType, 4) && ContactsService.hasOtherNumber(contact, extensionSearch);
                        boolean hasAddress = false;
                        if (com.bumptech.glide.c_2.j0(dataType, 8)) {
                            String address = contact.getAddressNumberOrData5();
                            Intrinsics.d(address, "getAddressNumberOrData5(...)");
                            hasAddress = address.length() > 0;
                        }
                        // A contact survives when any one of the five conditions holds. Dropped
                        // contacts were still counted in nextOffset and isLastPage, because those
                        // were computed before filtering.
                        if (!hasNoData && !hasExtension && !hasPhone && !hasOther && !hasAddress) {
                            continue;
                        }
                        arrayList.add(entry);
                    }
                    Single result;
                    // With resolveStatuses, each kept contact becomes a Single from
                    // loadContactDetails; the list of them goes to d_2.S, and
                    // ContactListResultMapper adds nextOffset and isLastPage. Without it, contacts
                    // are converted in place and returned at once.
                    if (contactSearchParams.resolveStatuses) {
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                        for (Contact contact : (ArrayList<Contact>) arrayList) {
                            arrayList2.add(contactsService.loadContactDetails(contact, contactSearchParams.isFamilyNameFirst));
                        }
                        result = com.bumptech.glide.d_2.S(arrayList2).map(new ContactListResultMapper(nextOffset, isLastPage));
                    } else {
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                        for (Contact contact : (ArrayList<Contact>) arrayList) {
                            arrayList3.add(contactsService.toImmutableContact(contact));
                        }
                        result = Single.just(new ContactsResponse(nextOffset, arrayList3, isLastPage));
                    }
                    return result;
                }
            default:
                {
                    // Request stage: the emitted value is the user's own extension, which is
                    // forwarded to the response stage.
                    String myExtension = (String) obj;
                    Intrinsics.e(myExtension, "myExtension");
                    ContactsService contactsService = this.repository;
                    MyPhoneConnection connection = contactsService.myPhoneController.getConnection();
                    AccountConfig accountConfig;
                    boolean extensionSearch;
                    // With no connection or no account config, extension search is treated as off.
                    if (connection != null && (accountConfig = connection.accountConfig) != null) {
                        extensionSearch = accountConfig.extensionSearch;
                    } else {
                        extensionSearch = false;
                    }
                    ContactSearchParams contactSearchParams = this.searchParams;
                    boolean mustHaveEmail;
                    // mustHaveEmail requires dataType to equal 8 exactly, not merely to include
                    // it.
                    if (contactSearchParams.dataType == 8) {
                        mustHaveEmail = true;
                    } else {
                        mustHaveEmail = false;
                    }
                    // Each filter value tested below becomes one request flag; the last four are
                    // later folded into a small option value.
                    int filter = contactSearchParams.filter;
                    boolean extIncluded = com.bumptech.glide.c_2.j0(filter, 1);
                    boolean searchBridge = com.bumptech.glide.c_2.j0(filter, 2);
                    boolean searchCompany = com.bumptech.glide.c_2.j0(filter, 16);
                    boolean searchPersonal = com.bumptech.glide.c_2.j0(filter, 32);
                    boolean includeSystemExtensions = com.bumptech.glide.c_2.j0(filter, 4);
                    int optionFlag1 = com.bumptech.glide.c_2.j0(filter, 65536) ? 1 : 0;
                    boolean optionFlag2 = com.bumptech.glide.c_2.j0(filter, 131072);
                    boolean optionFlag4 = com.bumptech.glide.c_2.j0(filter, 262144);
                    boolean optionFlag8 = com.bumptech.glide.c_2.j0(filter, 524288);
                    RemoteContactDataSource remoteContactDataSource = (RemoteContactDataSource) contactsService.remoteContactsRequester;
                    remoteContactDataSource.getClass();
                    String lookup = this.lookupText;
                    Intrinsics.e(lookup, "lookup");
                    Set sysExtFilter = contactSearchParams.systemExtFilter;
                    Intrinsics.e(sysExtFilter, "sysExtFilter");
                    LogLevel level = LogLevel.Verbose;
                    Logger logger = remoteContactDataSource.logger;
                    int compareTo = logger.level.compareTo(level);
                    // Here the count field holds the offset and the offset field the page size;
                    // the result mapper created below gets them the other way round.
                    int offset = this.count;
                    int count = this.offset;
                    if (compareTo <= 0) {
                        String message = ValueUtils.concatIntStringIntString(count, "request server, count = ", offset, ", offset = ");
                        logger.compositeSink.write(level, RemoteContactDataSource.TAG, message);
                    }
                    SortContactsBy sortContactsBy;
                    // The sort is null when sorting is off, which also skips setSortBy below.
                    // Otherwise family-name-first selects LastName and the rest select FirstName.
                    if (contactSearchParams.sort) {
                        if (contactSearchParams.isFamilyNameFirst) {
                            sortContactsBy = SortContactsBy.LastName;
                        } else {
                            sortContactsBy = SortContactsBy.FirstName;
                        }
                    } else {
                        sortContactsBy = null;
                    }
                    boolean mustHaveMobile = this.isExtensionSearch;
                    // The same LookupRequest is used to look up the cache and, on a miss, is
                    // handed to the callback that receives the reply.
                    LookupRequest lookupRequest = new LookupRequest(lookup, mustHaveEmail, mustHaveMobile, offset, count, extIncluded, searchBridge, searchCompany, searchPersonal, includeSystemExtensions, optionFlag1 != 0, optionFlag2, optionFlag4, optionFlag8, sortContactsBy);
                    ResponseLookup responseLookup = (ResponseLookup) remoteContactDataSource.lookupCache.entries.get(lookupRequest);
                    Single result;
                    // A cache hit returns the stored response without contacting the server.
                    if (responseLookup != null) {
                        result = Single.just(responseLookup);
                    } else {
                        IMyPhoneController iMyPhoneController = remoteContactDataSource.myPhoneController;
                        iMyPhoneController.getClass();
                        // The kinds always contain Extension; the system-extension filter set is
                        // added only when includeSystemExtensions is on. The set becomes
                        // sysExtsMask through BitMasks.toMask.
                        Set kinds = includeSystemExtensions ? SetsKt.plus(sysExtFilter, ContactKind.Extension) : ContactNames.setOf(ContactKind.Extension);
                        MessageBuilder newBuilder = RequestLookupContact.newBuilder();
                        // copyOnWrite precedes every write to newBuilder.instance; keep that
                        // pairing for any new field.
                        newBuilder.copyOnWrite();
                        RequestLookupContact.setInput((RequestLookupContact) newBuilder.instance, lookup);
                        newBuilder.copyOnWrite();
                        RequestLookupContact.setSearchBy((RequestLookupContact) newBuilder.instance, 63);
                        newBuilder.copyOnWrite();
                        RequestLookupContact.setOffset((RequestLookupContact) newBuilder.instance, offset);
                        newBuilder.copyOnWrite();
                        RequestLookupContact.setCount((RequestLookupContact) newBuilder.instance, count);
                        newBuilder.copyOnWrite();
                        RequestLookupContact.setMustHaveEmail((RequestLookupContact) newBuilder.instance, mustHaveEmail);
                        newBuilder.copyOnWrite();
                        RequestLookupContact.setMustHaveMobile((RequestLookupContact) newBuilder.instance, mustHaveMobile);
                        newBuilder.copyOnWrite();
                        RequestLookupContact.setExtIncluded((RequestLookupContact) newBuilder.instance, extIncluded);
                        newBuilder.copyOnWrite();
                        RequestLookupContact.setSearchBridge((RequestLookupContact) newBuilder.instance, searchBridge);
                        newBuilder.copyOnWrite();
                        RequestLookupContact.setSearchCompany((RequestLookupContact) newBuilder.instance, searchCompany);
                        newBuilder.copyOnWrite();
                        RequestLookupContact.setSearchPersonal((RequestLookupContact) newBuilder.instance, searchPersonal);
                        ContactKind.Companion.getClass();
                        int sysExtsMask = BitMasks.toMask(kinds);
                        newBuilder.copyOnWrite();
                        RequestLookupContact.setSysExtsMask((RequestLookupContact) newBuilder.instance, sysExtsMask);
                        if (sortContactsBy != null) {
                            newBuilder.copyOnWrite();
                            RequestLookupContact.setSortBy((RequestLookupContact) newBuilder.instance, sortContactsBy);
                        }
                        // The option flags map to 1, 2, 4 and 8 and are ORed together. For
                        // example, flags 65536 and 262144 give 5. The value is written only for
                        // the company and personal searches that are enabled.
                        if (optionFlag1 != 0 || optionFlag2 || optionFlag4 || optionFlag8) {
                            int option2 = optionFlag2 ? 2 : 0;
                            int option4 = optionFlag4 ? 4 : 0;
                            int option8 = optionFlag8 ? 8 : 0;
                            if (searchCompany) {
                                newBuilder.copyOnWrite();
                                RequestLookupContact.setIncludeCompanyOptions((RequestLookupContact) newBuilder.instance, optionFlag1 | option2 | option4 | option8);
                            }
                            if (searchPersonal) {
                                newBuilder.copyOnWrite();
                                RequestLookupContact.setIncludePersonalOptions((RequestLookupContact) newBuilder.instance, optionFlag1 | option2 | option4 | option8);
                            }
                        }
                        // The raw reply goes through LookupResponseMapper and then through a
                        // SingleConsumerOperator carrying a DialerCallbacks built from the data
                        // source and this lookupRequest.
                        SingleFunctionOperator response = new SingleFunctionOperator(iMyPhoneController.sendRequest((RequestLookupContact) newBuilder.build()), LookupResponseMapper.INSTANCE, 1);
                        DialerCallbacks cacheCallback = new DialerCallbacks(remoteContactDataSource, 3, lookupRequest);
                        result = new SingleConsumerOperator(response, cacheCallback, 0);
                    }
                    contactsService.schedulers.getClass();
                    // Cached and fresh replies are both observed on the default scheduler, so the
                    // filtering stage runs there.
                    Single scheduled = result.observeOn(SchedulerProvider.defaultScheduler());
                    // The page size (this.offset) goes in as count and the offset (this.count) as
                    // offset. myExtension takes the place of the search text.
                    ContactLookupFunction resultMapper = new ContactLookupFunction(this.offset, this.count, this.repository, extensionSearch, contactSearchParams, myExtension);
                    return new SingleFunctionOperator(scheduled, resultMapper, 0);
                }
        }
    }

    /**
     * Response-stage constructor: i is the page size and i2 the request offset.
     */
    public ContactLookupFunction(int i, int i2, ContactsService contactsService, boolean z, ContactSearchParams contactSearchParams, String str) {
        this.kind = 0;
        this.count = i;
        this.offset = i2;
        this.repository = contactsService;
        this.isExtensionSearch = z;
        this.searchParams = contactSearchParams;
        this.lookupText = str;
    }
}

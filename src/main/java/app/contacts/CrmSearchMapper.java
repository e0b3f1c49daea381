/*
 * Runs a CRM contact search in two stages chosen by kind. An instance from the second constructor
 * (kind 1) reacts to a Unit signal and returns an empty response when the account has CRM search
 * disabled. Otherwise it fetches results keyed by search text and limit and maps them through an
 * instance from the first constructor (kind 0). That stage converts each returned contact and
 * keeps only those whose communication types match the requested dataType. Errors on the
 * fetch-and-map stream are replaced by ContactsResponse.EMPTY.
 */
package app.contacts;

import com.telvafen.myphone.proto.Contact;
import com.telvafen.myphone.proto.ResponseSearchCrmContacts;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ImmutableContact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import le.Intrinsics;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Function;
import app.myphone.RemoteContactDataSource;
import app.myphone.SearchCacheKey;
import app.session.MyPhoneConnection;
import app.push.AccountConfig;
import io.reactivex.rxjava3.core.SingleSource;
import rx.internal.operators.SingleFunctionOperator;

public final class CrmSearchMapper implements Function {
    /**
     * 0 maps a CRM response to a ContactsResponse and any other value starts the search. Each
     * constructor fixes it, and their argument orders differ.
     */
    public final int kind;
    /**
     * The page size sent with the request and used to detect the last page.
     */
    public final int limit;
    public final ContactsService repository;
    public final ContactSearchParams searchParams;

    public CrmSearchMapper(int limit, ContactsService repository, ContactSearchParams contactSearchParams) {
        this.kind = 0;
        this.limit = limit;
        this.repository = repository;
        this.searchParams = contactSearchParams;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    boolean isLastPage;
                    ResponseSearchCrmContacts lookupResult = (ResponseSearchCrmContacts) obj;
                    Intrinsics.e(lookupResult, "lookupResult");
                    // A page shorter than limit is the last one. Example: with limit 20, 20
                    // entries give isLastPage false and 7 give true.
                    if (lookupResult.getEntriesCount() < this.limit) {
                        isLastPage = true;
                    } else {
                        isLastPage = false;
                    }
                    // total is this page's entry count taken before the dataType filter, so it can
                    // exceed the number of contacts returned.
                    int total = lookupResult.getEntriesCount();
                    Iterable entries = lookupResult.getEntriesList();
                    Intrinsics.d(entries, "getEntriesList(...)");
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    Iterator it = entries.iterator();
                    while (it.hasNext()) {
                        Contact contact = (Contact) it.next();
                        Intrinsics.b(contact);
                        arrayList.add(this.repository.toImmutableContact(contact));
                    }
                    ContactSearchParams searchParams = this.searchParams;
                    int dataType = searchParams.dataType;
                    // When the check of dataType against 16 passes, every converted contact is
                    // returned unfiltered.
                    if (com.bumptech.glide.c_2.j0(dataType, 16)) {
                        return Single.just(new ContactsResponse(total, arrayList, isLastPage));
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : arrayList) {
                        List<CommunicationInfo> communication = ((ImmutableContact) obj2).getCommunication();
                        String serviceName = ContactMapper.serviceName;
                        Intrinsics.e(communication, "<this>");
                        // Contacts with no communication entries never match and are dropped.
                        if (communication instanceof Collection && communication.isEmpty()) {
                            continue;
                        }
                        Iterator<CommunicationInfo> it2 = communication.iterator();
                        while (it2.hasNext()) {
                            // Data type bit of the communication type
                            int typeMask;
                            switch (it2.next().getType().ordinal()) {
                                case 0:
                                    typeMask = 1;
                                    break;
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                    typeMask = 2;
                                    break;
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                    typeMask = 4;
                                    break;
                                case 11:
                                    typeMask = 8;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // A contact is added once, at its first communication whose bit is set
                            // in dataType. Example: dataType 6 with type ordinals 0 then 8 gives
                            // bits 1 then 4; the second matches, so the contact is kept. An
                            // ordinal above 11 throws NoWhenBranchMatchedException.
                            if ((typeMask & dataType) != 0) {
                                arrayList2.add(obj2);
                                break;
                            }
                        }
                    }
                    return Single.just(new ContactsResponse(total, arrayList2, isLastPage));
                }
            default:
                {
                    // CRM search counts as enabled when there is no connection or no account
                    // config; only an explicit false in the config turns it off.
                    boolean crmEnabled = true;
                    Intrinsics.e((Unit) obj, "it");
                    MyPhoneConnection connection = this.repository.myPhoneController.getConnection();
                    if (connection != null) {
                        AccountConfig accountConfig = connection.accountConfig;
                        if (accountConfig != null) {
                            crmEnabled = accountConfig.crmSearchEnabled;
                        }
                    }
                    Single result;
                    if (!crmEnabled) {
                        result = Single.just(ContactsResponse.EMPTY);
                    } else {
                        RemoteContactDataSource remoteContactDataSource = (RemoteContactDataSource) this.repository.remoteContactsRequester;
                        remoteContactDataSource.getClass();
                        String searchText = this.searchParams.searchText;
                        Intrinsics.e(searchText, "searchText");
                        // The fetch is keyed by search text and limit, and the same limit goes to
                        // the mapper, so its last-page test matches the request.
                        SearchCacheKey searchCacheKey = new SearchCacheKey(searchText, this.limit);
                        Single requestStream = remoteContactDataSource.crmSearch.fetch(searchCacheKey);
                        CrmSearchMapper crmSearchMapper = new CrmSearchMapper(this.limit, this.repository, this.searchParams);
                        // onErrorReturnItem comes after the mapping, so an error from the fetch,
                        // or one signalled by the mapping step, becomes an empty response.
                        result = new SingleFunctionOperator(requestStream, crmSearchMapper, 0).onErrorReturnItem(ContactsResponse.EMPTY);
                    }
                    return result;
                }
        }
    }

    /**
     * Search-stage constructor; its argument order (repository, params, limit) differs from that
     * of the mapping-stage constructor.
     */
    public CrmSearchMapper(ContactsService repository, ContactSearchParams contactSearchParams, int limit) {
        this.kind = 1;
        this.repository = repository;
        this.searchParams = contactSearchParams;
        this.limit = limit;
    }
}

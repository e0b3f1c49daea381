package app.contacts;

import com.telvafen.myphone.proto.Contact;
import com.telvafen.myphone.proto.ResponseSearchCrmContacts;

import java.util.ArrayList;

import app.myphone.RemoteContactDataSource;
import app.myphone.SearchCacheKey;

import io.reactivex.rxjava3.functions.Function;

/** The CRM half of a search: up to count CRM contacts matching the search text, as a ContactsResponse. */
public final class ContactsQuery implements Function {
    public final ContactsService service;
    public final ContactSearchParams params;
    public final int count;

    public ContactsQuery(ContactsService service, ContactSearchParams params, int count) {
        this.service = service;
        this.params = params;
        this.count = count;
    }

    @Override
    public Object apply(Object session) {
        RemoteContactDataSource remote = (RemoteContactDataSource) service.remoteContactsRequester;
        return remote.crmSearch.fetch(new SearchCacheKey(params.searchText, count)).map(response -> {
            ArrayList contacts = new ArrayList();
            for (Object entry : ((ResponseSearchCrmContacts) response).getEntriesList()) {
                contacts.add(service.toImmutableContact((Contact) entry));
            }
            return new ContactsResponse(contacts.size(), contacts, true);
        });
    }
}

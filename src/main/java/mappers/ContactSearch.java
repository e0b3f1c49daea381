package mappers;

import app.callnotification.GAssistantManager;
import app.contacts.ContactSearchParams;
import app.contacts.ContactsResponse;
import app.contacts.ContactsService;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the phone's and the server's contacts for a name asked for by the voice assistant
 * (kind 1); the single gives the phone's matches first, then the server's.
 */
public final class ContactSearch implements Function {
    public static final int LIMIT = 20;
    public final String name;
    public final GAssistantManager manager;
    public final boolean resolveStatuses;
    public final int kind;

    public ContactSearch(String name, GAssistantManager manager, boolean resolveStatuses, int kind) {
        this.name = name;
        this.manager = manager;
        this.resolveStatuses = resolveStatuses;
        this.kind = kind;
    }

    @Override
    public Object apply(Object ignored) {
        if (kind != 1) {
            throw new AssertionError(kind);
        }
        ContactSearchParams params = new ContactSearchParams(false, 1, 3, kotlin.collections.EmptySet.INSTANCE, true, resolveStatuses, true, name);
        Single local = Single.wrap(manager.androidContactsService.loadContacts(params, 0, LIMIT));
        Single remote = Single.wrap(((ContactsService) manager.remoteContactsService).requestServerContacts(params, LIMIT, 0));
        return Single.zip(local, remote, (first, second) -> {
            List all = new ArrayList(((ContactsResponse) first).contacts);
            all.addAll(((ContactsResponse) second).contacts);
            return all;
        });
    }
}

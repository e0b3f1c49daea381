package app.functions;

import app.chatlist.ChatListPresenter;
import app.contacts.ContactSearchParams;
import app.contacts.ContactsResponse;
import app.contacts.ContactsService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Functions over three captured values that the minifier merged; kind 15: for a server session,
 * the contacts matching the search, a first page at once and the next on each load-more signal
 * until the server has given them all, as the growing list found so far.
 */
public final class DataFunction implements Function {
    /** Contacts asked for per page. */
    public static final int PAGE_SIZE = 20;
    public final Observable loadMore;
    public final ChatListPresenter presenter;
    public final ContactSearchParams params;
    public final int kind;

    public DataFunction(Observable loadMore, ChatListPresenter presenter, ContactSearchParams params, int kind) {
        this.loadMore = loadMore;
        this.presenter = presenter;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public Object apply(Object session) {
        if (kind != 15) {
            throw new AssertionError(kind);
        }
        ContactsService service = (ContactsService) presenter.contactsService;
        ArrayList found = new ArrayList();
        int[] nextOffset = {0};
        boolean[] allLoaded = {false};
        return Observable.concat(Observable.just(Unit.INSTANCE), loadMore)
                .filter(signal -> !allLoaded[0])
                .concatMapSingle(signal -> service.requestServerContacts(params, PAGE_SIZE, nextOffset[0]))
                .map(page -> {
                    ContactsResponse response = (ContactsResponse) page;
                    found.addAll(response.contacts);
                    nextOffset[0] = response.cursorPosition;
                    allLoaded[0] = response.isAllLoaded;
                    return new ArrayList(found);
                });
    }
}

package app.contacts;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * kind 0: a reconnection, a change of the system parameters or a message from the server makes the
 * server contacts fetched so far stale, so the service's cache of them is emptied.
 */
public final class ProfileAction implements Consumer {
    public final ContactsService service;
    public final int kind;

    public ProfileAction(ContactsService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        service.serverContactsCache.items.clear();
    }
}

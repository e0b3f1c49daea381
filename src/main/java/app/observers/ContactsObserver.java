package app.observers;

import android.database.ContentObserver;

import app.contacts.AndroidContactsProvider;

/** Watches the Android phonebook: any change there makes the contacts looked up so far stale, so the provider's caches are emptied. */
public final class ContactsObserver extends ContentObserver {
    public final AndroidContactsProvider provider;

    public ContactsObserver(AndroidContactsProvider provider) {
        super(null);
        this.provider = provider;
    }

    @Override
    public void onChange(boolean selfChange) {
        provider.clearCache();
    }
}

package com.telvafen.sipphone.dialer;

import java.util.List;

import app.contacts.ContactListState;
import app.contacts.ContactsResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 14: the CRM page of a concise search, at most count contacts. It follows the server and
 * Android page, so it reports every source finished.
 */
public final class MultiFunction implements Function {
    public final int count;
    public final int kind;

    public MultiFunction(int count, int kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 14) {
            throw new AssertionError(kind);
        }
        List contacts = ((ContactsResponse) value).contacts;
        List page = contacts.size() > count ? contacts.subList(0, count) : contacts;
        return new ContactListState(page, true, true, true, 0, 0);
    }
}

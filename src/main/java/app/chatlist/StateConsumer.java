/*
 * Copies a ContactsResponse's isAllLoaded flag and cursorPosition into shared BooleanRef and
 * IntRef holders; every variant does exactly the same.
 */
package app.chatlist;

import app.contacts.ContactsResponse;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.jvm.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import io.reactivex.rxjava3.functions.Consumer;

public final class StateConsumer implements Consumer {
    public final int variant;
    /**
     * Receives isAllLoaded from each response, which overwrites the previous value.
     */
    public final BooleanRef flagTarget;
    /**
     * IntRef that receives cursorPosition from each response.
     */
    public final IntRef stringTarget;

    public StateConsumer(BooleanRef booleanRef, IntRef objectRef, int i) {
        this.variant = i;
        this.flagTarget = booleanRef;
        this.stringTarget = objectRef;
    }

    @Override
    public final void accept(Object obj) {
        ContactsResponse contactsResponse;
        switch (this.variant) {
            case 0:
                ContactsResponse contactsResponse2 = (ContactsResponse) obj;
                Intrinsics.e(contactsResponse2, "it");
                // Both holders are overwritten on each call, so after a response they reflect only
                // that response, not a combination with earlier ones.
                flagTarget.element = contactsResponse2.isAllLoaded;
                this.stringTarget.element = contactsResponse2.cursorPosition;
                return;
            case 1:
                contactsResponse = (ContactsResponse) obj;
                Intrinsics.e(contactsResponse, "it");
                flagTarget.element = contactsResponse.isAllLoaded;
                this.stringTarget.element = contactsResponse.cursorPosition;
                return;
            default:
                contactsResponse = (ContactsResponse) obj;
                Intrinsics.e(contactsResponse, "it");
                flagTarget.element = contactsResponse.isAllLoaded;
                this.stringTarget.element = contactsResponse.cursorPosition;
                return;
        }
    }
}

/*
 * Builds, for each Unit trigger, the Single that loads one page of contacts: kind 0 asks the
 * Android contacts service and any other kind asks the server contacts service. Both branches
 * share one BooleanRef and one IntRef with the StateConsumer they create. Once the flag is true,
 * every later trigger gets ContactsResponse.EMPTY instead of a new request. The page size is read
 * from the IntRef on each call, so any change made through the shared ref applies to the next
 * trigger.
 */
package app.contacts;

import app.chatlist.StateConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class StateMapper extends Lambda implements Function1 {

    /**
     * When true, no further request is made.
     */
    public final Ref.BooleanRef source;

    public final ContactListPresenter repository;

    public final ContactSearchParams contactId;

    public final int contactType;

    /**
     * Page size passed to the service, read fresh on every invoke.
     */
    public final Ref.IntRef params;

    public final int kind;

    public StateMapper(final Ref.BooleanRef source, final ContactListPresenter repository, final ContactSearchParams contactId, final int contactType, final Ref.IntRef params, final int kind) {

        // Arity 1 matches Function1, whose invoke takes one argument.
        super(1);

        this.kind = kind;
        this.source = source;
        this.repository = repository;
        this.contactId = contactId;
        this.contactType = contactType;
        this.params = params;
    }


    @Override
    public Object invoke(final Object it) {

        switch (kind) {

            case 0: {
                Intrinsics.checkNotNullParameter((Unit) it, "it");
                final Ref.BooleanRef source = this.source;
                io.reactivex.rxjava3.core.Single result;
                // Only a false flag starts a request; a true flag short-circuits to an already
                // completed Single.
                if (!source.element) {
                    final AndroidContactsService service = this.repository.androidContactsService;
                    final Ref.IntRef params = this.params;
                    final int pageSize = params.element;
                    final io.reactivex.rxjava3.core.Single single = ((AndroidContactsService) service).loadContacts(contactId, contactType, pageSize);
                    // The StateConsumer gets the same refs plus tag 1, while the server branch
                    // passes 2.
                    result = new jd.d_2(single, new StateConsumer(source, params, 1), 3);
                } else
                    result = io.reactivex.rxjava3.core.Single.just(ContactsResponse.EMPTY);

                return result;
            }
            default: {
                Intrinsics.checkNotNullParameter((Unit) it, "it");
                final Ref.BooleanRef source = this.source;
                io.reactivex.rxjava3.core.Single result;
                if (!source.element) {
                    final DataSource service = this.repository.contactsService;
                    final Ref.IntRef params = this.params;
                    final int pageSize = params.element;
                    // The DataSource is cast to ContactsService, so any other implementation
                    // throws a ClassCastException here.
                    final io.reactivex.rxjava3.core.Single single = ((ContactsService) service).requestServerContacts(contactId, contactType, pageSize);
                    result = new jd.d_2(single, new StateConsumer(source, params, 2), 3);
                } else
                    result = io.reactivex.rxjava3.core.Single.just(ContactsResponse.EMPTY);

                return result;
            }
        }
    }
}

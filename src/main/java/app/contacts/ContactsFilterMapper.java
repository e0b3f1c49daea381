/*
 * An RxJava Function whose behaviour is chosen by mode; both branches act on a ContactsFragment.
 * Mode 0 takes a contact, looks up a chat for its chat address through the fragment's
 * ChatsService, and returns a stream that attaches an ActionConsumer and an ErrorConsumer for the
 * fragment. Any other mode takes the list of available filters and pushes it into the fragment's
 * contact list view. It then returns a DeferredCompletable that wraps either a DispatchRunnable,
 * when an initial search is pending, or the session service's applyFilters result followed by a
 * FragmentCallback.
 */
package app.contacts;

import com.telvafen.sipphone.contacts.ContactsFragment;
import com.telvafen.sipphone.contacts.ImmutableContact;

import java.util.List;

import dispatch.DispatchRunnable;
import app.binding.ContactResolver;
import app.dispatch2.DeferredCompletable;
import app.core2.ErrorConsumer;
import app.chat.ChatsService;
import le.Intrinsics;
import app.call.ActionConsumer;

public final class ContactsFilterMapper implements io.reactivex.rxjava3.functions.Function {
    public final int mode;
    public final ContactsFragment fragment;

    public ContactsFilterMapper(ContactsFragment contactsFragment, int mode) {
        this.mode = mode;
        this.fragment = contactsFragment;
    }

    @Override
    public final Object apply(Object obj) {

        switch (mode) {
            case 0: {
                ImmutableContact immutableContact = (ImmutableContact) obj;
                Intrinsics.e(immutableContact, "contact");
                ContactsFragment contactsFragment = this.fragment;
                ChatsService chatsService = (ChatsService) contactsFragment.chatsService;
                // If chatsService is unset, this branch ends in throw null, which in Java raises a
                // NullPointerException.
                if (chatsService == null) {
                    Intrinsics.j("chatsService");
                    throw null;
                }
                jd.g_2 chatLookup = app.chat.ProviderLookup.findByName(chatsService, immutableContact.getChatAddress());
                io.reactivex.rxjava3.core.Maybe completable = new jd.d_2(chatLookup, new ActionConsumer(contactsFragment, 5, immutableContact), 3).toMaybe();
                gd.t withErrorHandler = new gd.t(completable, bd.f_2.d, new ErrorConsumer(contactsFragment, 1), bd.f_2.c);
                return new gd.n_2(withErrorHandler, 1);
            }
            default: {
                List list = (List) obj;
                Intrinsics.e(list, "availableFilters");
                ContactsFragment contactsFragment2 = this.fragment;
                ContactResolver contactResolver = contactsFragment2.binding;
                Intrinsics.checkNotNull(contactResolver);
                contactResolver.contactList.setFilters(list);
                // While an initial search is pending, the filters are shown in the view but are
                // not applied through the session service here.
                if (contactsFragment2.hasInitialSearch) {
                    DispatchRunnable dispatchRunnable = new DispatchRunnable(25, contactsFragment2);
                    return new DeferredCompletable(3, dispatchRunnable);
                }
                // The list is turned into a set before applyFilters, so duplicate filters collapse
                // into one.
                io.reactivex.rxjava3.core.Maybe applyFilters = contactsFragment2.getViewModel().getSessionService().applyFilters(kotlin.collections.CollectionsKt.toSet(list));
                FragmentCallback fragmentCallback = new FragmentCallback(contactsFragment2, 0);
                return new DeferredCompletable(5, new jd.d_2(applyFilters, fragmentCallback, 3));
            }
        }

    }
}

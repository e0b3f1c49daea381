/*
 * Tests a given contact against the contact captured at construction and returns the boxed Boolean
 * from identityEquals, not from equals. The captured contact is fixed for the life of the
 * instance, so one matcher serves as a reusable predicate.
 */
package app.contacts;

import com.telvafen.sipphone.contacts.ImmutableContact;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactIdentityMatcher extends Lambda implements Function1 {

    public final int kind;
    public final ImmutableContact contact;

    public ContactIdentityMatcher(final ImmutableContact contact, final int kind) {
        super(1);
        this.kind = kind;
        this.contact = contact;
    }

    // Both variants match a contact by identity against the captured one.
    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                final ImmutableContact it = (ImmutableContact) p1;
                // A null argument fails this check and throws before identityEquals is reached.
                Intrinsics.checkNotNullParameter(it, "it");
                return it.identityEquals(contact);
            default:
                final ImmutableContact it2 = (ImmutableContact) p1;
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.identityEquals(contact);
        }
    }
}

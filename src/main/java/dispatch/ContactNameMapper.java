package dispatch;

import com.telvafen.sipphone.contacts.ImmutableContact;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import kotlin.Pair;

/**
 * Kind 0: the contact found for a pushed caller number as (display name, number); no contact
 * gives an empty name. The dependencies are kept for the other kinds of this group.
 */
public final class ContactNameMapper implements Function {
    public final Object dependencies;
    public final int kind;
    public final String number;

    public ContactNameMapper(Object dependencies, int kind, String number) {
        this.dependencies = dependencies;
        this.kind = kind;
        this.number = number;
    }

    @Override
    public Object apply(Object value) {
        if (this.kind != 0) {
            throw new AssertionError(this.kind);
        }
        Optional found = (Optional) value;
        ImmutableContact contact = (ImmutableContact) (found.isPresent() ? found.get() : null);
        return new Pair(contact != null ? contact.getDisplayName() : "", this.number);
    }
}

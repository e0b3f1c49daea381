package operators;

import app.callnotification.GAssistantManager;
import app.callnotification.OpenContactBadge;
import app.errors.ErrorUtils;

import com.telvafen.sipphone.contacts.ImmutableContact;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.NoSuchElementException;

import xd.h_2;

/**
 * Kind 5: picks, from found contacts, the first whose name is the one asked for, as a Result
 * holding the action that opens its card; a failed Result when none is.
 */
public final class ContactMatchFunction implements Function {
    public final GAssistantManager manager;
    public final int kind;
    public final String name;

    public ContactMatchFunction(GAssistantManager manager, int kind, String name) {
        this.manager = manager;
        this.kind = kind;
        this.name = name;
    }

    @Override
    public Object apply(Object obj) {
        if (kind != 5) {
            throw new AssertionError(kind);
        }
        for (Object item : (List) obj) {
            ImmutableContact contact = (ImmutableContact) item;
            if (name.equalsIgnoreCase(contact.getDisplayName().trim())) {
                return Single.just(new h_2(new OpenContactBadge(contact)));
            }
        }
        return Single.just(new h_2(ErrorUtils.createFailure(new NoSuchElementException("no contact named " + name))));
    }
}

package app.dispatch5;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * The dispatcher's functions (ActionDispatcher, same class ids) for streams that flat-map into
 * Maybes. 15: a contact change of the phonebook as the list's action (added or edited
 * contact, deleted contact), none when the list's filter leaves it out.
 */
public final class DeferredValue implements Function {
    public final ActionDispatcher dispatcher;

    public DeferredValue(Object primary, int mode, Object secondary) {
        this.dispatcher = new ActionDispatcher(primary, mode, secondary);
    }

    @Override
    public Object apply(Object value) throws Throwable {
        return (Maybe) dispatcher.apply(value);
    }
}

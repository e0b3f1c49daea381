package history;

import app.callhistory.ContactsFilter;
import io.reactivex.rxjava3.functions.Function;

/** A manual refresh of the call history: the list stays until the new pages arrive. */
public final class RefreshTriggerMapper implements Function {
    public static final RefreshTriggerMapper INSTANCE = new RefreshTriggerMapper();

    @Override
    public final Object apply(Object refresh) {
        return ContactsFilter.Refresh;
    }
}

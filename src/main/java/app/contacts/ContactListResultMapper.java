/*
 * Wraps a list emitted by an Rx stream into a ContactsResponse whose first value and last-page
 * flag were fixed at construction.
 */
package app.contacts;

import java.util.List;

import le.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

public final class ContactListResultMapper implements Function {
    public final boolean isLastPage;
    public final int total;

    /**
     * Arguments arrive as (total, isLastPage), the reverse of the field order.
     */
    public ContactListResultMapper(int i, boolean z) {
        this.isLastPage = z;
        this.total = i;
    }

    @Override
    public final Object apply(Object obj) {
        List entriesList = (List) obj;
        Intrinsics.e(entriesList, "entriesList");
        Object empty = ContactsResponse.EMPTY;
        return new ContactsResponse(this.total, entriesList, this.isLastPage);
    }
}

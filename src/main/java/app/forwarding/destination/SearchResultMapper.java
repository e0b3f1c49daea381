/*
 * Turns a list of extension contacts into ContactListData for the search list, and picks the
 * message mode from the list and the query. An empty list gives EmptySearchResultMessage when the
 * query has at least one character and EmptyListMessage when its length is 0. Any non-empty list
 * gives Main.
 */
package app.forwarding.destination;

import app.contacts.ContactListItem;

import com.telvafen.sipphone.contacts.ContactListData;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.widget.SearchLayoutView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultMapper implements io.reactivex.rxjava3.functions.Function {
    public final String query;

    public SearchResultMapper(String query) {
        this.query = query;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "extensions");
        SearchLayoutView.ViewMode viewMode = list.isEmpty()
            ? this.query.length() > 0
                ? SearchLayoutView.ViewMode.EmptySearchResultMessage
                : SearchLayoutView.ViewMode.EmptyListMessage
            : SearchLayoutView.ViewMode.Main;
        Iterable iterable = (Iterable) list;
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Each contact is wrapped with DrawableEntity.Empty and 4, keeping the list's order;
            // the three trailing flags of the result are all false.
            items.add(
                new ContactListItem((ImmutableContact) iterator.next(), DrawableEntity.Empty.INSTANCE, 4)
            );
        }
        return new ContactListData(
            items,
            viewMode,
            false,
            false,
            false
        );
    }
}

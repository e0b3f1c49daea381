/*
 * Combines the BLF item list with the search text into a BlfItemsResult of items and a view mode.
 * The text is trimmed first, so leading or trailing spaces never affect matching and a text of
 * only spaces counts as no search. A non-empty search keeps items whose title or details contain
 * the text, ignoring case. The mode is then Main when any items remain. When none remain, it is
 * EmptySearchResultMessage for a non-empty search and EmptyListMessage otherwise.
 */
package blf2;

import com.telvafen.widget.SearchLayoutView;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchFilter implements BiFunction {
    public final BlfDependencies dependencies;

    public SearchFilter(BlfDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object apply(Object t, Object u) {
        BlfItemsResult blfItemsResult;
        List blfItems = (List) t;
        String searchText = (String) u;
        Intrinsics.checkNotNullParameter(blfItems, "blfItems");
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        String trimmedText = StringsKt.trim(searchText).toString();
        this.dependencies.getClass();
        // With no search text, the input list is passed through as the same list object,
        // unfiltered.
        if (trimmedText.length() != 0) {
            // keep items whose name or number contains the search text, ignoring case
            ArrayList matches = new ArrayList();
            for (Object element : (Iterable) blfItems) {
                BlfItem item = (BlfItem) element;
                if (!StringsKt.contains(item.title, trimmedText, true) && !StringsKt.contains(item.details, trimmedText, true)) {
                    continue;
                }
                matches.add(element);
            }
            // The filtered copy replaces the input only when a search ran.
            blfItems = matches;
        }
        // Example: items [A, B] and text "  " give Main with both items, while no items and text
        // "x" give EmptySearchResultMessage with Kotlin's shared empty list.
        if (!((Collection) blfItems).isEmpty()) {
            blfItemsResult = new BlfItemsResult(blfItems, SearchLayoutView.ViewMode.Main);
        } else if (trimmedText.length() > 0) {
            blfItemsResult = new BlfItemsResult(EmptyList.INSTANCE, SearchLayoutView.ViewMode.EmptySearchResultMessage);
        } else {
            blfItemsResult = new BlfItemsResult(EmptyList.INSTANCE, SearchLayoutView.ViewMode.EmptyListMessage);
        }
        return blfItemsResult;
    }
}

/*
 * Maps a pair of booleans onto call history list data for a fixed list of items, passing the two
 * flags through in their order.
 */
package app.callhistory;

import com.telvafen.widget.SearchLayoutView;

import java.util.List;

import le.Intrinsics;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;

public final class InitialStateMapper implements Function {
    public final List items;

    public InitialStateMapper(List list) {
        this.items = list;
    }

    @Override
    public final Object apply(Object obj) {
        Pair pair2 = (Pair) obj;
        Intrinsics.e(pair2, "<name for destructuring parameter 0>");
        Boolean bool = (Boolean) pair2.getFirst();
        Boolean bool2 = (Boolean) pair2.getSecond();
        List list = this.items;
        // An empty list yields EmptyListMessage mode and any other list yields Main; a null flag
        // in the pair fails on unboxing.
        return new CallHistoryListData(list, list.isEmpty() ? SearchLayoutView.ViewMode.EmptyListMessage : SearchLayoutView.ViewMode.Main, bool.booleanValue(), bool2.booleanValue());
    }
}

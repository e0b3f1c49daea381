/*
 * Pairs a chat item with its current position in the ChatAdapter's items list, then filters out
 * pairs whose position is -1, meaning the item is not in the list. test expects the Pair that
 * apply produces, so apply must run first in the chain; a missing item also logs a warning under
 * the adapter's tag.
 */
package app.chat;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class IndexPairMapper implements Function, Predicate {
    public final ChatAdapter owner;

    public IndexPairMapper(ChatAdapter groupFilterAdapter) {
        this.owner = groupFilterAdapter;
    }

    @Override
    public Object apply(Object obj) {
        BaseChatItem item = (BaseChatItem) obj;
        // indexOf returns the first match, so an item present twice maps to its earlier position.
        return new Pair(item, Integer.valueOf(this.owner.items.indexOf(item)));
    }

    @Override
    public boolean test(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        int intValue = ((Number) pair.getSecond()).intValue();
        boolean z = intValue != -1;
        if (intValue == -1) {
            ChatAdapter groupFilterAdapter = this.owner;
            app.logging.LogUtils.warn(ChatAdapter.TAG, "position cannot be negative");
        }
        return z;
    }
}

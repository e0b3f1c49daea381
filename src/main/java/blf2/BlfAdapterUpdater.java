/*
 * Applies a computed DiffUtil result to a BlfAdapter by first swapping in the item list captured
 * at construction and then dispatching the diff's change notifications.
 */
package blf2;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BlfAdapterUpdater implements io.reactivex.rxjava3.functions.Consumer {
    public final BlfAdapter adapter;
    public final List items;

    public BlfAdapterUpdater(BlfAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public final void accept(Object obj) {
        DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) obj;
        Intrinsics.checkNotNullParameter(diffResult, "diff");
        List list = this.items;
        BlfAdapter blfAdapter = this.adapter;
        // The list must be assigned before dispatching, so that the adapter's count and binds
        // already reflect the new data when RecyclerView reacts to the notifications.
        blfAdapter.items = list;
        diffResult.dispatchUpdatesTo(blfAdapter);
    }
}

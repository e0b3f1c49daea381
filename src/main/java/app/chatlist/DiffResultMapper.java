/*
 * Applies a computed DiffUtil result to a ChatListAdapter and returns a LinkedHashSet filled
 * during the first dispatch.
 */
package app.chatlist;

import app.tasks.Dispatcher;
import app.jvm.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import app.selection.ItemListAdapter;

import java.util.LinkedHashSet;
import java.util.List;

public final class DiffResultMapper implements Function {
	public final ChatListAdapter target;
	public final List newItems;

	public DiffResultMapper(ChatListAdapter chatListAdapter, List newItems) {
		this.target = chatListAdapter;
		this.newItems = newItems;
	}

	@Override
	public final Object apply(Object obj) {
		androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = (androidx.recyclerview.widget.DiffUtil.DiffResult) obj;
		Intrinsics.e(diffResult, "diff");
		ItemListAdapter itemListAdapter = target;
		itemListAdapter.getClass();
		LinkedHashSet linkedHashSet = new LinkedHashSet();
		// This pass runs before items is replaced, so the Dispatcher works against the old list;
		// the set it receives is what apply returns.
		diffResult.dispatchUpdatesTo(new Dispatcher(linkedHashSet, 9, itemListAdapter));
		List list = this.newItems;
		Intrinsics.e(list, "<set-?>");
		// The swap must come before the second dispatch, because the adapter's notify calls make
		// RecyclerView read the new list.
		itemListAdapter.items = list;
		diffResult.dispatchUpdatesTo(itemListAdapter);
		return linkedHashSet;
	}
}

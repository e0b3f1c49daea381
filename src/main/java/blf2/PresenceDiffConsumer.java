/*
 * Applies a precomputed DiffUtil result to PresenceAdapter together with the list it was computed
 * for.
 */
package blf2;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class PresenceDiffConsumer implements io.reactivex.rxjava3.functions.Consumer {
	public final PresenceAdapter adapter;
	public final Object items;

	public PresenceDiffConsumer(PresenceAdapter presenceAdapter, List list) {
		this.adapter = presenceAdapter;
		this.items = list;
	}

	@Override
	public final void accept(Object obj) {
		DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) obj;
		le.h_2.e(diffResult, "diff");
		PresenceAdapter presenceAdapter = this.adapter;
		// Items must be swapped before dispatching, because RecyclerView queries the adapter's
		// counts while applying the notifications.
		presenceAdapter.items = this.items;
		diffResult.dispatchUpdatesTo(presenceAdapter);
	}
}

/*
 * Applies a computed DiffUtil result to the call history adapter by first installing the new list
 * state and then dispatching the diff to the adapter.
 */
package app.callhistory;

import androidx.recyclerview.widget.DiffUtil;

import io.reactivex.rxjava3.functions.Consumer;

public final class AdapterStateConsumer implements Consumer {
    public final CallHistoryAdapter adapter;
    public final CallHistoryListData state;

    public AdapterStateConsumer(CallHistoryAdapter adapter, CallHistoryListData state) {
        this.adapter = adapter;
        this.state = state;
    }

    @Override
    public final void accept(Object result) {
        DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) result;
        final CallHistoryListData state = this.state;
        final CallHistoryAdapter adapter = this.adapter;
        // The state must be swapped in before dispatching, because the adapter reads item counts
        // and row data from it while the updates run.
        adapter.state = state;
        diffResult.dispatchUpdatesTo(this.adapter);
    }
}

/*
 * One click listener class serves every call history row button, with mode choosing which adapter
 * subject receives the captured item. Mode 0 sends a Pair of the clicked view and the item to
 * detailRequests. Mode 1 sends the item to callRequests, mode 2 to chatRequests, and any other
 * mode to infoRequests.
 */
package app.callhistory;

import android.view.View;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CallHistoryClickListener implements View.OnClickListener {

    public final int mode;
    public final CallHistoryAdapter adapter;
    public final CallHistoryPresentationItem item;

    public CallHistoryClickListener(CallHistoryAdapter adapter, CallHistoryPresentationItem item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The adapter binds videoButton with mode 0, the row body with 1, the call button with 2
        // and the message button with 3. Each branch checks that the adapter and item are non-null
        // before emitting.
        switch (mode) {
            case 0: {
                CallHistoryAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                CallHistoryPresentationItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                // Passing the clicked view lets subscribers anchor UI to the exact button that was
                // tapped.
                Pair pair = new Pair(v, item);
                adapter.detailRequests.onNext(pair);
                return;
            }
            case 1: {
                CallHistoryAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                CallHistoryPresentationItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.callRequests.onNext(item);
                return;
            }
            case 2: {
                CallHistoryAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                CallHistoryPresentationItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.chatRequests.onNext(item);
                return;
            }
            default: {
                CallHistoryAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                CallHistoryPresentationItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.infoRequests.onNext(item);
                return;
            }
        }
    }
}

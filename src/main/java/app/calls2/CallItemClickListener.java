/*
 * Click listener for the three tap areas of a row in the incoming-calls list. It forwards the
 * stored CallItem to the row holder's IncomingCallsPresenter. Unlike CallActionListener, it only
 * notifies the presenter and does no navigation of its own.
 */
package app.calls2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CallItemClickListener implements View.OnClickListener {
    public final int action;
    public final CallViewHolder handler;
    public final CallItem callItem;

    public CallItemClickListener(CallViewHolder callViewHolder, CallItem callItem, int i) {
        this.action = i;
        this.handler = callViewHolder;
        this.callItem = callItem;
    }

    @Override
    public final void onClick(View view) {
        // CallViewHolder.bind creates 0 for detailView (answer), 1 for iconView (drop) and 2 for
        // secondaryView. Any value other than 0 or 1 takes the divert branch.
        switch (action) {
            case 0:
                CallViewHolder callViewHolder = handler;
                Intrinsics.checkNotNullParameter(callViewHolder, "this$0");
                CallItem callItem = this.callItem;
                Intrinsics.checkNotNullParameter(callItem, "$callItem");
                callViewHolder.eventHandler.onAnswerClicked(callItem);
                return;
            case 1:
                CallViewHolder callViewHolder2 = handler;
                Intrinsics.checkNotNullParameter(callViewHolder2, "this$0");
                CallItem callItem2 = this.callItem;
                Intrinsics.checkNotNullParameter(callItem2, "$callItem");
                callViewHolder2.eventHandler.onDropClicked(callItem2);
                return;
            default:
                CallViewHolder callViewHolder22 = handler;
                Intrinsics.checkNotNullParameter(callViewHolder22, "this$0");
                CallItem callItem22 = this.callItem;
                Intrinsics.checkNotNullParameter(callItem22, "$callItem");
                callViewHolder22.eventHandler.onDivertClicked(callItem22);
                return;
        }
    }
}

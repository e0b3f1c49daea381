/*
 * Click listener that turns a tap on a button of the single-call panel into a presenter action
 * followed by screen navigation. The int given at construction picks the action once. onClick then
 * logs at Debug and calls the matching IncomingCallsPresenter handler with the stored CallItem.
 * Answer then opens the dialer, while drop and divert close the activity. In each branch the
 * presenter call runs before the navigation call.
 */
package app.calls2;

import android.view.View;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.incomingcalls.IncomingCallsActivity;

import app.core2.LogLevel;

import kotlin.jvm.internal.Intrinsics;

public final class CallActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 answers and 1 drops. Every other value diverts, including
     * the 2 that CallsUpdateConsumer binds to the root view.
     */
    public final int action;
    public final IncomingCallsActivity activity;
    public final CallItem callItem;

    public CallActionListener(IncomingCallsActivity incomingCallsActivity, CallItem callItem, int i) {
        this.action = i;
        this.activity = incomingCallsActivity;
        this.callItem = callItem;
    }

    @Override
    public final void onClick(View view) {
        CallItem callItem = this.callItem;
        IncomingCallsActivity incomingCallsActivity = this.activity;
        switch (action) {
            case 0:
                int i = IncomingCallsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(incomingCallsActivity, "this$0");
                Intrinsics.checkNotNullParameter(callItem, "$callItem");
                Logger logger = incomingCallsActivity.getLogger();
                LogLevel logLevel = LogLevel.Debug;
                // The message is logged only when the logger's level is Debug or lower in LogLevel
                // order. Raising the level silences these lines without changing what the tap
                // does.
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.log(logLevel, incomingCallsActivity.TAG, "OnSwipe answer");
                }
                incomingCallsActivity.getPresenter().onAnswerClicked(callItem);
                // Answering moves to the dialer instead of closing the activity, unlike the two
                // branches below.
                incomingCallsActivity.openDialer();
                return;
            case 1:
                int i2 = IncomingCallsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(incomingCallsActivity, "this$0");
                Intrinsics.checkNotNullParameter(callItem, "$callItem");
                Logger logger2 = incomingCallsActivity.getLogger();
                LogLevel logLevel2 = LogLevel.Debug;
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    logger2.compositeSink.log(logLevel2, incomingCallsActivity.TAG, "OnSwipe drop");
                }
                incomingCallsActivity.getPresenter().onDropClicked(callItem);
                incomingCallsActivity.closeActivity();
                return;
            // Any action value other than 0 or 1 lands here, so an unexpected value diverts the
            // call instead of failing.
            default:
                int i3 = IncomingCallsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(incomingCallsActivity, "this$0");
                Intrinsics.checkNotNullParameter(callItem, "$callItem");
                Logger logger3 = incomingCallsActivity.getLogger();
                LogLevel logLevel3 = LogLevel.Debug;
                if (logger3.level.compareTo(logLevel3) <= 0) {
                    logger3.compositeSink.log(logLevel3, incomingCallsActivity.TAG, "OnSwipe vmail");
                }
                incomingCallsActivity.getPresenter().onDivertClicked(callItem);
                incomingCallsActivity.closeActivity();
                return;
        }
    }
}

/*
 * Zero-argument callback that reads the summary and score from a ShowQualityReport action and
 * navigates from the call history fragment to the quality report destination, carrying both values
 * as arguments.
 */
package com.telvafen.sipphone.callhistory;

import app.imaging.UiUtils;

import app.callhistory.CallHistoryToQualityReportArgs;

import kotlin.Unit;

public final class CallQualityReportAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final CallHistoryFragment fragment;

    public final CallHistoryContract$Action action;

    public CallQualityReportAction(CallHistoryFragment fragment, CallHistoryContract$Action action2) {
        super(0);
        this.fragment = fragment;
        this.action = action2;
    }

    @Override
    public final Object invoke() {
        // Both casts require the action to be ShowQualityReport; any other type throws
        // ClassCastException before navigation starts.
        String summary = ((CallHistoryContract$Action.ShowQualityReport) this.action).getSummary();
        String score = ((CallHistoryContract$Action.ShowQualityReport) this.action).getScore();
        CallHistoryFragment callHistoryFragment = this.fragment;
        // Dereferences the fragment so that a null one fails here rather than inside
        // findNavController.
        callHistoryFragment.getClass();
        UiUtils.navigateIfAvailable(androidx.navigation.fragment.NavHostFragment.findNavController(callHistoryFragment), new CallHistoryToQualityReportArgs(summary, score), null, null);
        return Unit.INSTANCE;
    }
}

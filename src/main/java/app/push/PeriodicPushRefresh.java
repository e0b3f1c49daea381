/*
 * An Action that either reschedules the periodic push refresh through FcmTokenUpdater with the
 * stored timestamp or cancels the "push_refresh_periodic" work, chosen by forceRefresh.
 */
package app.push;

import le.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

public final class PeriodicPushRefresh implements Action {
    public final boolean forceRefresh;
    public final FcmTokenUpdater owner;
    public final long timestamp;

    public PeriodicPushRefresh(long timestamp, final FcmTokenUpdater owner, boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        FcmTokenUpdater owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The early return means the cancel runs only when forceRefresh is false.
        if(forceRefresh) {
            FcmTokenUpdater.schedulePeriodicRefresh(timestamp, owner, true);
            return ;
        }
        WorkScheduler.cancelScheduled(owner.context, "push_refresh_periodic");
    }
}

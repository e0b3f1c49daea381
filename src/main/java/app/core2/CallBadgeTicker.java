package app.core2;

import io.reactivex.rxjava3.functions.Function;
import timezone.AccessTokenExpiry;

/** Maps each tick of the call badge's timer to the badge with its expiry text formatted anew. */
public final class CallBadgeTicker implements Function<Object, CallBadgeData> {
    private final CallBadgeData badge;
    private final CallStatusViewModel viewModel;
    private final boolean recovering;
    private final AccessTokenExpiry expiry;

    public CallBadgeTicker(CallBadgeData badge, CallStatusViewModel viewModel, boolean recovering, AccessTokenExpiry expiry) {
        this.badge = badge;
        this.viewModel = viewModel;
        this.recovering = recovering;
        this.expiry = expiry;
    }

    @Override
    public CallBadgeData apply(Object tick) {
        // Keeps the badge's icon and title; only the text is replaced by the formatted status.
        return new CallBadgeData(badge.icon, badge.title, CallStatusViewModel.formatExpiry(viewModel, recovering, expiry));
    }
}

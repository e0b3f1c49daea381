package app.conference;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CallHistoryItemBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one row's binding and the five sinks that its click listeners push items into.
 */
public final class ParticipantViewHolder extends RecyclerView.ViewHolder {
    public final CallHistoryItemBinding binding;
    public final wc.l_2 joinClicks;
    public final wc.l_2 dropClicks;
    public final wc.l_2 muteClicks;
    public final wc.l_2 dialClicks;
    public final wc.l_2 deleteClicks;

    public ParticipantViewHolder(CallHistoryItemBinding callHistoryItemBinding, wc.l_2 joinClicks, wc.l_2 dropClicks, wc.l_2 muteClicks, wc.l_2 dialClicks, wc.l_2 deleteClicks) {
        // The binding root must be a LinearLayout, or this cast throws.
        super((LinearLayout) callHistoryItemBinding.root);
        // All five click sinks are required to be non-null. The binding itself is not checked.
        Intrinsics.checkNotNullParameter(joinClicks, "joinClicks");
        Intrinsics.checkNotNullParameter(dropClicks, "dropClicks");
        Intrinsics.checkNotNullParameter(muteClicks, "muteClicks");
        Intrinsics.checkNotNullParameter(dialClicks, "dialClicks");
        Intrinsics.checkNotNullParameter(deleteClicks, "deleteClicks");
        this.binding = callHistoryItemBinding;
        this.joinClicks = joinClicks;
        this.dropClicks = dropClicks;
        this.muteClicks = muteClicks;
        this.dialClicks = dialClicks;
        this.deleteClicks = deleteClicks;
    }
}

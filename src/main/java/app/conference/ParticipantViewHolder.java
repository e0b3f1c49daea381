/*
 * Holds one scheduled-participant row's binding and the five observers its buttons report to;
 * ClickListener reads the drop, mute, dial and delete observers from here and posts the row's item
 * into them.
 */
package app.conference;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemScheduledParticipantBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantViewHolder extends RecyclerView.ViewHolder {
    public final ItemScheduledParticipantBinding binding;
    public final io.reactivex.rxjava3.core.Observer joinClicks;
    public final io.reactivex.rxjava3.core.Observer dropClicks;
    public final io.reactivex.rxjava3.core.Observer muteClicks;
    public final io.reactivex.rxjava3.core.Observer dialClicks;
    public final io.reactivex.rxjava3.core.Observer deleteClicks;

    /**
     * The row's root view, cast to LinearLayout, must go to RecyclerView.ViewHolder first; the
     * five observers must be non-null or checkNotNullParameter throws, while the binding isn't
     * checked.
     */
    public ParticipantViewHolder(ItemScheduledParticipantBinding callHistoryItemBinding, io.reactivex.rxjava3.core.Observer joinClicks, io.reactivex.rxjava3.core.Observer dropClicks, io.reactivex.rxjava3.core.Observer muteClicks, io.reactivex.rxjava3.core.Observer dialClicks, io.reactivex.rxjava3.core.Observer deleteClicks) {
        super((LinearLayout) callHistoryItemBinding.rootView);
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

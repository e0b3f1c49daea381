/*
 * Forwards a click on a scheduled-participant row to one of the row's view holder observers,
 * passing the row's item: kind 0 goes to dropClicks, 1 to muteClicks, 2 to dialClicks and any
 * other value to deleteClicks. Each instance keeps the holder and item it was built with, so the
 * item sent is the one bound when the listener was made, not whatever the row shows at click time.
 */
package app.conference;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final ParticipantViewHolder owner;
    public final ParticipantItem item;

    /**
     * Neither holder nor item is checked here; a null one only fails when a click arrives, where
     * checkNotNullParameter throws.
     */
    public ClickListener(ParticipantViewHolder participantViewHolder, ParticipantItem participantItem, int kind) {
        this.kind = kind;
        this.owner = participantViewHolder;
        this.item = participantItem;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ParticipantViewHolder participantViewHolder = owner;
                Intrinsics.checkNotNullParameter(participantViewHolder, "this$0");
                ParticipantItem participantItem = item;
                Intrinsics.checkNotNullParameter(participantItem, "$item");
                participantViewHolder.dropClicks.onNext(participantItem);
                break;
            }

            case 1: {
                ParticipantViewHolder participantViewHolder = owner;
                Intrinsics.checkNotNullParameter(participantViewHolder, "this$0");
                ParticipantItem participantItem = item;
                Intrinsics.checkNotNullParameter(participantItem, "$item");
                participantViewHolder.muteClicks.onNext(participantItem);
                break;
            }

            case 2: {
                ParticipantViewHolder participantViewHolder = owner;
                Intrinsics.checkNotNullParameter(participantViewHolder, "this$0");
                ParticipantItem participantItem = item;
                Intrinsics.checkNotNullParameter(participantItem, "$item");
                participantViewHolder.dialClicks.onNext(participantItem);
                break;
            }

            // Every kind outside 0 to 2, negative values included, lands here, so an unexpected
            // kind posts a delete.
            default: {
                ParticipantViewHolder participantViewHolder = owner;
                Intrinsics.checkNotNullParameter(participantViewHolder, "this$0");
                ParticipantItem participantItem = item;
                Intrinsics.checkNotNullParameter(participantItem, "$item");
                participantViewHolder.deleteClicks.onNext(participantItem);
                break;
            }
        }
    }
}

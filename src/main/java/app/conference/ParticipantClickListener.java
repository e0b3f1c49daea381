package app.conference;

import android.view.View;

/** A participant row's button: kind 0 drop, 1 mute, 2 dial, 3 delete; the row's item goes to that sink. */
public final class ParticipantClickListener implements View.OnClickListener {
    public final ParticipantViewHolder holder;
    public final ParticipantItem item;
    public final int kind;

    public ParticipantClickListener(ParticipantViewHolder holder, ParticipantItem item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                holder.dropClicks.onNext(item);
                return;
            case 1:
                holder.muteClicks.onNext(item);
                return;
            case 2:
                holder.dialClicks.onNext(item);
                return;
            default:
                holder.deleteClicks.onNext(item);
        }
    }
}

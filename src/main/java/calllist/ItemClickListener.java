package calllist;

import android.view.View;

import app.actions.CallViewHolder;

/** A click on a call list row (kind 0): hands the row's call to the holder's callback. */
public final class ItemClickListener implements View.OnClickListener {
    public final CallViewHolder holder;
    public final int kind;
    public final Object item;

    public ItemClickListener(CallViewHolder holder, int kind, Object item) {
        this.holder = holder;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        holder.contactLoader.invoke(item);
    }
}

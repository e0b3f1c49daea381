/*
 * Holds one contact row for RecyclerView; the item view is binding.first cast to LinearLayout, so
 * construction throws ClassCastException for any other view type, and binding and presenter stay
 * public.
 */
package app.contacts;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.profiles.DispatchFunction;
import app.work.WorkTaskHelper;

public final class ContactItemViewHolder extends RecyclerView.ViewHolder {
    public final WorkTaskHelper binding;
    public final DispatchFunction presenter;

    public ContactItemViewHolder(WorkTaskHelper workTaskHelper, DispatchFunction dispatchFunction) {
        super((LinearLayout) workTaskHelper.first);
        this.binding = workTaskHelper;
        this.presenter = dispatchFunction;
    }
}

package app.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds no fields or behavior. It only forwards itemView to the superclass.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {


    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}

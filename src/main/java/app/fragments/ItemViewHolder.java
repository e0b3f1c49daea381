/*
 * Holds an item view and passes it straight to the m1_2 base.
 */
package app.fragments;

import android.view.View;

import androidx.recyclerview.widget.m1_2;

public final class ItemViewHolder extends m1_2 {


    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}

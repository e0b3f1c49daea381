/*
 * Holds a header row view for a RecyclerView adapter and keeps no other state.
 */
package app.contacts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ContactHeaderViewHolder extends RecyclerView.ViewHolder {
    public ContactHeaderViewHolder(View view) {
        super(view);
    }
}

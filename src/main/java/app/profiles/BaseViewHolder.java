/*
 * Shared base for the profile list's view holders, adding nothing to RecyclerView.ViewHolder.
 */
package app.profiles;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}

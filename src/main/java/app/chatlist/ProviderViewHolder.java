/*
 * Provider row holder that keeps its UserCardBinding, rooted at rootLayout, and a back reference
 * to the ProviderAdapter that created it.
 */
package app.chatlist;

import androidx.recyclerview.widget.RecyclerView;
import app.binding.UserCardBinding;

public final class ProviderViewHolder extends RecyclerView.ViewHolder {

    public final UserCardBinding binding;

    public final ProviderAdapter adapter;

    public ProviderViewHolder(UserCardBinding binding, ProviderAdapter adapter) {
        super(binding.rootLayout);
        this.binding = binding;
        this.adapter = adapter;
    }
}

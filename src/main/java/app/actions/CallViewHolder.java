/*
 * Holds one call row's view binding and the callback used to load its contact; the binding's root
 * layout is passed to the RecyclerView base as the item view.
 */
package app.actions;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemCallBinding;

public final class CallViewHolder extends RecyclerView.ViewHolder {
    public final ItemCallBinding binding;
    public final calllist.CallListCallback contactLoader;

    public CallViewHolder(ItemCallBinding binding, calllist.CallListCallback contactLoader) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.contactLoader = contactLoader;
    }
}

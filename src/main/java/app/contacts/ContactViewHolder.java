/*
 * RecyclerView holder that keeps an InfoRowBinding and uses its root layout as the row view.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.InfoRowBinding;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final InfoRowBinding binding;

    public ContactViewHolder(InfoRowBinding infoRowBinding) {
        super(infoRowBinding.rootLayout);
        this.binding = infoRowBinding;
    }
}

/*
 * Keeps one storage row's binding and the adapter that created it, using the row's root
 * LinearLayout as the holder's view.
 */
package app.storage.ui;

import android.widget.LinearLayout;

import androidx.lifecycle.a1_2;
import androidx.recyclerview.widget.RecyclerView;

public final class StorageViewHolder extends RecyclerView.ViewHolder {
    public final StorageAdapter adapter;
    public final a1_2 binding;

    public StorageViewHolder(a1_2 binding, StorageAdapter adapter) {
        // The cast requires the binding's root to be a LinearLayout, as the adapter builds it.
        super((LinearLayout) binding.b);
        this.binding = binding;
        this.adapter = adapter;
    }
}

package ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.InfoRowBinding;

/**
 * A view holder that displays a single emoji.
 */
public final class EmojiViewHolder extends RecyclerView.ViewHolder {
	
	/**
	 * Constructor
	 *
	 * @param binding The view binding controlling this view holder
	 */
	public EmojiViewHolder(@NonNull InfoRowBinding binding) {
		// The binding's root layout is the item view that RecyclerView recycles. Keeping the
		// binding gives access to the label without a view lookup on every bind.
		super(binding.rootLayout);
		this.binding = binding;
	}
	
	/**
	 * The binding controlling this view holder
	 */
	@NonNull
	public final InfoRowBinding binding;
}

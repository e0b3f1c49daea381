/*
 * Holder for one member row that keeps the generated binding and caches its call, chat and details
 * buttons so PresenceAdapter.bindItem reaches them directly; the binding's root RelativeLayout
 * becomes the itemView.
 */
package blf2;

import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.ItemGroupMemberBinding;

public final class PresenceViewHolder extends RecyclerView.ViewHolder {
	public final ImageButton callButton;
	public final ImageButton chatButton;
	public final ItemGroupMemberBinding binding;
	public final ImageButton detailsButton;

	public PresenceViewHolder(ItemGroupMemberBinding itemBinding) {
		super((RelativeLayout) itemBinding.root);
		this.binding = itemBinding;
		this.callButton = (ImageButton) itemBinding.btnCall;
		this.chatButton = (ImageButton) itemBinding.btnChat;
		this.detailsButton = (ImageButton) itemBinding.btnDetails;
	}
}

/*
 * Holds a reaction row's binding and the adapter's MultiLambda, and passes the binding's
 * ConstraintLayout root to RecyclerView as the item view.
 */
package com.telvafen.sipphone.chats.viewholders;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.MultiLambda;
import app.work.ContactListHolder;

public final class ReactionViewHolder extends RecyclerView.ViewHolder {

    public final ContactListHolder binding;

    public final MultiLambda onClickListener;

    public ReactionViewHolder(ContactListHolder binding, MultiLambda onClickListener) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.onClickListener = onClickListener;
    }



}

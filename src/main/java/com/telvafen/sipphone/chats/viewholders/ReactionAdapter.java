/*
 * Shows a message's reactions as a list. Each row shows an emoji and a count, is marked activated
 * when the reaction is the user's own, and takes its selected state from one adapter-wide flag.
 * Rows are inflated from chat_message_reaction_item with a check that both text views exist. A row
 * tap dispatches code 8 with its reaction.
 */
package com.telvafen.sipphone.chats.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.hms.R;

import app.actions.ClickDispatcher;
import app.actions.MultiLambda;
import app.work.ContactListHolder;
import app.chat.Reaction;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ReactionAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list. getItemCount and onBindViewHolder read it directly, so after
     * assigning a new list the adapter has to be notified before RecyclerView sees the change.
     */
    public List reactions;
    public final MultiLambda onClickListener;
    /**
     * One flag for the whole adapter that is applied as the selected state of every row.
     */
    public boolean hasSelection;



    public ReactionAdapter(MultiLambda clickListener) {
        this.onClickListener = clickListener;
        reactions = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return reactions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReactionViewHolder viewHolder = (ReactionViewHolder) holder;
        boolean selected = hasSelection;
        Reaction reaction = (Reaction) reactions.get(position);

        ContactListHolder binding = viewHolder.binding;
        ((TextView) binding.emojiView).setText(reaction.emoji);
        ((TextView) binding.numberView).setText(reaction.number);
        View root = (ConstraintLayout) binding.root;
        // Activated marks the user's own reaction and selected mirrors hasSelection, so a row can
        // carry both states at once.
        root.setActivated(reaction.isMine);
        root.setSelected(selected);
        // Clicks go through a ClickDispatcher with code 8, carrying the holder and this row's
        // reaction.
        root.setOnClickListener(new ClickDispatcher(viewHolder, 8, reaction));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView, int viewType) {
        View reactionView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.chat_message_reaction_item, parentView, false);
        // Tracks which ID is being looked up, so the exception names the first view that is
        // missing.
        int missingId = R.id.txt_emoji;
        TextView emojiView = (TextView) com.bumptech.glide.d_2.u(reactionView, R.id.txt_emoji);
        if (emojiView != null) {
            missingId = R.id.txt_number;
            TextView numberView = (TextView) com.bumptech.glide.d_2.u(reactionView, R.id.txt_number);
            if (numberView != null) {
                ContactListHolder binding = new ContactListHolder((ConstraintLayout) reactionView, emojiView, numberView, 13);
                return new ReactionViewHolder(binding,onClickListener);
            }
        }
        // Reached only when one of the two required text views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(reactionView.getResources().getResourceName(missingId)));
    }


}

/*
 * Abstract base for chat message rows. bind attaches the reaction adapter on the first call, puts
 * the bubble on the right or left by ownership, and shows the sender name and a date header only
 * where needed. It then styles the bubble through the subclass's message view. bindMessageContent
 * chooses between reaction text and a reaction list. When a subclass has no text view, that text
 * goes to the onTextFallback hook instead.
 */
package com.telvafen.sipphone.chats.viewholders;

import app.actions.MultiLambda;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.BaseChatItem;
import app.chat.Document;
import app.chat.MessageInfo;
import app.chat.MessageType;
import app.chat.ReplyTo;
import app.chat.TextMessageItem;

import com.telvafen.sipphone.chats.widget.ChatMessageView;
import com.telvafen.sipphone.chats.widget.RepliedMessageView;
import com.telvafen.sipphone.hms.R;

import app.push.DateTimeUtils;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import app.notification.ChannelUpdater;

import app.selection.SelectionViewHolder;

import app.work.ContactListHolder;

import kotlin.Unit;

public abstract class BaseChatViewHolder extends SelectionViewHolder {
    public boolean adapterAttached;
    public BaseChatItem item;
    public final ContactListHolder binding;
    public final ChannelUpdater actions;
    public final Context context;
    public final ReactionAdapter repliedAdapter;

    public BaseChatViewHolder(ContactListHolder binding, ChannelUpdater actions) {
        super((View) binding.root);
        View root = (View) binding.root;
        this.binding = binding;
        this.actions = actions;
        Context context = root.getContext();
        this.context = context;
        this.repliedAdapter = new ReactionAdapter(new MultiLambda(3, this));
    }

    /**
     * Returns true unless the item is a group message with reactions or is whispered. Only
     * TextMessageItem (its flag) and Document (Whisper type, not deleted) can count as whispered.
     */
    public static boolean isSimpleMessage(BaseChatItem item) {
        boolean empty = item.getChatData().reactions.isEmpty();
        boolean z = true;
        int hasReactionList = !empty && item.getChatData().isGroupChatMessage ? 1 : 0;
        boolean whispered;
        if (item instanceof TextMessageItem) {
            whispered = ((TextMessageItem) item).isWhispered;
        } else if (item instanceof Document) {
            MessageInfo messageInfo = ((Document) item).msg;
            if (messageInfo.messageType == MessageType.Whisper && !messageInfo.isDeleted) {
                whispered = true;
            } else {
                whispered = false;
            }
        } else {
            whispered = false;
        }
        return hasReactionList != 0 || whispered ? false : z;
    }

    public static void ifReply(RepliedMessageView repliedMessageView, ReplyTo replyTo) {
        if (replyTo != null) {
            // 0 and 8 are View.VISIBLE and View.GONE; a null replyTo hides the quoted block
            // entirely.
            repliedMessageView.setVisibility(0);
            repliedMessageView.setImage(replyTo.image);
            repliedMessageView.setName(replyTo.name);
            repliedMessageView.setMessage(replyTo.messageText);
        } else {
            repliedMessageView.setVisibility(8);
        }
    }

    /**
     * Subclasses without a text view override this to take the reaction text, or "" when nothing
     * should be shown.
     */
    public void onTextFallback(String text) {
    }

    public void bind(BaseChatItem item) {
        // The adapter is set only on the first bind of this holder, so later rebinds reuse it and
        // only swap its data.
        if (!this.adapterAttached) {
            this.adapterAttached = true;
            getRecyclerView().setAdapter(this.repliedAdapter);
        }
        this.item = item;
        View view = this.itemView;
        int dimensionPixelSize = view.getResources().getDimensionPixelSize(R.dimen.chat_big_horizontal_padding);
        int dimensionPixelSize2 = view.getResources().getDimensionPixelSize(R.dimen.chat_small_horizontal_padding);
        // Own messages get the big padding on the left and the small one on the right, which
        // pushes them right; others get the reverse.
        view.setPadding(item.getChatData().isMine ? dimensionPixelSize : dimensionPixelSize2, 0,
                item.getChatData().isMine ? dimensionPixelSize2 : dimensionPixelSize, 0);
        ((LinearLayout) view.findViewById(R.id.chat_message_main)).setGravity(item.getChatData().isMine ? 8388613 : 8388611);
        boolean sameAuthorAsPrevious = item.getChatData().hasBackward;
        ContactListHolder binding = this.binding;
        // The sender name shows only on another person's message whose hasBackward flag is false.
        if (!sameAuthorAsPrevious && !item.getChatData().isMine) {
            ((TextView) binding.nameText).setText(item.getChatData().senderName);
            ((TextView) binding.nameText).setVisibility(0);
        } else {
            ((TextView) binding.nameText).setVisibility(8);
        }
        // With no previous timestamp, both checks are skipped and the date header is always shown.
        ZonedDateTime prevTimestamp = item.getChatData().prevMessageTime;
        if (prevTimestamp != null) {
            ZonedDateTime timestamp = item.getChatData().time;
            DateTimeFormatter formatter = DateTimeUtils.timeFormatter;
            // Compares year first, then day of year, each read in its timestamp's own zone. Same
            // year, days 45 and 46 give -1, so the header shows; day 46 twice gives 0, so it is
            // hidden.
            int year = prevTimestamp.getYear() - timestamp.getYear();
            // Same calendar day as the previous message: no date header
            if ((year == 0 ? prevTimestamp.getDayOfYear() - timestamp.getDayOfYear() : year) == 0) {
                ((TextView) binding.dateText).setVisibility(8);
                // This early return skips the header path; both paths end with the same
                // applyBubble call.
                getMessageView().applyBubble(item.getChatData().isMine, item.getChatData().hasBackward,
                        item.getChatData().hasForward);
                return;
            }
        }
        TextView dateText = (TextView) binding.dateText;
        ZonedDateTime time = item.getChatData().time;
        Context context = view.getContext();
        dateText.setText(DateTimeUtils.formatRelativeTime(time, context, false));
        ((TextView) binding.dateText).setVisibility(0);
        getMessageView().applyBubble(item.getChatData().isMine, item.getChatData().hasBackward,
                item.getChatData().hasForward);
    }

    public abstract RecyclerView getRecyclerView();

    public abstract ChatMessageView getMessageView();

    /**
     * May return null; bindMessageContent checks for that and uses onTextFallback instead.
     */
    public abstract TextView getTextView();

    public void onViewAttached() {
    }

    public void onViewDetached() {
    }

    /** Called when the row's holder is recycled; holders that keep no state do nothing. */
    public void onRecycled() {
    }

    /**
     * A non-empty reaction list shows as a list in group chats and as text elsewhere; an empty one
     * hides both.
     */
    public final void bindMessageContent(MessageInfo msg) {
        List list = msg.reactions;
        boolean empty = list.isEmpty();
        int showText = 1;
        int visible = 0;
        boolean isGroupChatMessage = msg.isGroupChatMessage;
        int showList;
        if (!empty && isGroupChatMessage) {
            showList = 1;
        } else {
            showList = 0;
        }
        if (empty || isGroupChatMessage) {
            showText = 0;
        }
        getRecyclerView().setVisibility(showList != 0 ? 0 : 8);
        View textView = getTextView();
        if (textView != null) {
            textView.setVisibility(showText == 0 ? 8 : visible);
        }
        // Since an empty list already turns text off, this clears the fallback whenever text is
        // hidden and the subclass has no text view.
        if ((empty || showText == 0) && getTextView() == null) {
            onTextFallback("");
        }
        if (showText != 0) {
            // The reactions and TEXT_SELECTOR, which maps each Reaction to its emoji, are passed
            // to e0 with an empty string.
            String extractMessageText = yd.m_2.e0(list, "", null, null, ChatItemMapper.TEXT_SELECTOR, 30);
            TextView textView2 = getTextView();
            Unit result;
            if (textView2 != null) {
                textView2.setText(extractMessageText);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            // A null result means there was no text view, so the text goes to the subclass hook.
            if (result == null) {
                onTextFallback(extractMessageText);
            }
        } else if (showList != 0) {
            ReactionAdapter reactionAdapter = this.repliedAdapter;
            // Selection follows ownership, and the list is replaced and fully redrawn rather than
            // diffed.
            reactionAdapter.hasSelection = msg.isMine;
            reactionAdapter.reactions = list;
            reactionAdapter.notifyDataSetChanged();
        }
    }
}

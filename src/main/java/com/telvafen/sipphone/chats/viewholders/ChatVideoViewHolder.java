/*
 * Holds the views for a video chat message. Each holder takes a sequential id from a shared static
 * counter when it is built. Reactions go into the timestamp view through onTextFallback. Binding
 * installs a tap listener that dispatches click code 7 with the bound item.
 */
package com.telvafen.sipphone.chats.viewholders;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.widget.ChatMessageTimestampView;
import com.telvafen.sipphone.chats.widget.ChatMessageView;
import com.telvafen.sipphone.util.images.IPictureService;

import app.actions.ClickDispatcher;
import app.binding.CallHistoryItemBinding;
import app.notification.ChannelUpdater;
import app.work.ContactListHolder;
import app.chat.BaseChatItem;
import app.chat.ChatEntry;
import app.chat.ForwardingCallback;
import app.chat.ViewportSizeProvider;

public final class ChatVideoViewHolder extends BaseChatViewHolder {
    /** The adapter's view type for video messages. */
    public static final int VIEW_TYPE = 4;

    /**
     * Shared by all video holders in the process and changed only by the constructor.
     */
    public static int instanceCount;

    public static final String TAG = "3CXPhone.".concat("ChatVideoViewHolder");

    public final Logger logger;

    public final RecyclerView recyclerView;
    public final ChatMessageView chatMessageView;
    public final CallHistoryItemBinding binding6;


    public final ViewportSizeProvider valueProvider;
    public final IPictureService pictureService;
    public final ForwardingCallback onItemClickedCallback;
    public final ForwardingCallback clicksCallback;
    /**
     * Sequence number of this holder: 1 for the first built, 2 for the next, and so on.
     */
    public final int instanceId;


    public ChatVideoViewHolder(
            CallHistoryItemBinding binding,
            ViewportSizeProvider valueProvider,
            Logger log,
            IPictureService pictureService,
            ForwardingCallback onItemClickedCallback,
            ChannelUpdater reactionCallback,
            ForwardingCallback clicksCallback
    ) {
        // The base class is given the binding's container, cast to LinearLayout, as the row root.
        super(ContactListHolder.of((LinearLayout) binding.container), reactionCallback);
        this.binding6 = binding;
        this.valueProvider = valueProvider;
        logger = log;
        this.pictureService = pictureService;
        this.onItemClickedCallback = onItemClickedCallback;
        this.clicksCallback = clicksCallback;
        this.recyclerView = (RecyclerView) binding.recyclerView;
        // The pre-increment makes ids start at 1 and never reuse a previous value while the
        // counter does not wrap.
        this.instanceId = ++instanceCount;
        this.chatMessageView = (ChatMessageView) binding.chatMessageView;
    }


    /**
     * Shows the reactions in the timestamp view.
     */
    @Override
    public final void onTextFallback(String str) {
        ((ChatMessageTimestampView) binding6.timestampView).setReactions(str);
    }


    @Override
    public final void bind(BaseChatItem item) {
        super.bind(item);
        // An item that is not a ChatEntry fails here with a ClassCastException.
        ChatEntry chatEntry = (ChatEntry) item;

        TextView tapTarget = (TextView) binding6.tapTarget;
        // A tap dispatches code 7 together with the bound item.
        tapTarget.setOnClickListener(new ClickDispatcher(this, 7, item));

        // binding always ends with a NullPointerException here
        throw null;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }


    @Override
    public final ChatMessageView getMessageView() {
        return chatMessageView;
    }


    @Override
    public final TextView getTextView() {
        // No separate text view is exposed for video messages.
        return null;
    }
}

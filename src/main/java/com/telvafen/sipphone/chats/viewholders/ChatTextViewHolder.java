/*
 * Binds a plain text message into its chat bubble. It turns URLs, e-mail addresses and phone
 * numbers into tappable links, optionally with custom spans for phone links, and styles deleted
 * messages in italics with the secondary text color. It fills in the time, delivery icon, forward
 * and whisper markers and any reply preview. Finally it hands the text and views to
 * ChatBubbleLayouter with the width from the provider.
 */
package com.telvafen.sipphone.chats.viewholders;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.chats.widget.ChatMessageView;
import com.telvafen.sipphone.chats.widget.RepliedMessageView;

import app.actions.ClickDispatcher;
import app.binding.ChatItemViewHolder;
import app.imaging.UiUtils;
import app.notification.ChannelUpdater;
import app.work.ContactListHolder;
import app.chat.BaseChatItem;
import app.chat.ForwardingCallback;
import app.chat.TextMessageItem;
import app.chat.ViewportSizeProvider;

import w4.ContactNames;

public final class ChatTextViewHolder extends BaseChatViewHolder {

    public final RecyclerView recyclerView;
    public final TextView textView;
    public final ChatMessageView chatMessageView;
    public final ChatItemViewHolder binding5;


    /**
     * When true, Linkify is given a MessageSpanFunction of kind 0 so that tel: links become
     * ChatTextViewHolder$TelUrlSpan instead of plain URLSpans.
     */
    public final boolean linkPhoneNumbers;

    /**
     * Returns a Number that bind uses as the maximum bubble width in pixels.
     */
    public final ViewportSizeProvider widthProvider;
    public final ForwardingCallback onItemClickedCallback;
    public final ForwardingCallback onPhoneClickedCallback;


    public ChatTextViewHolder(
            boolean linkPhoneNumbers,
            ViewportSizeProvider widthProvider,
            ChatItemViewHolder binding,
            ChannelUpdater onReactionClickCallback,
            ForwardingCallback onItemClickedCallback,
            ForwardingCallback onPhoneClickedCallback
    ) {
        super(ContactListHolder.of(binding.root), onReactionClickCallback);
        this.linkPhoneNumbers = linkPhoneNumbers;
        this.widthProvider = widthProvider;
        binding5 = binding;
        this.onItemClickedCallback = onItemClickedCallback;
        this.onPhoneClickedCallback = onPhoneClickedCallback;

        recyclerView = binding.recyclerView;
        // The binding's statusText is what getTextView exposes, while its timeText view is used as
        // the message body in bind.
        textView = (TextView) binding.statusText;
        chatMessageView = (ChatMessageView) binding.messageView;
    }


    @Override
    public final void bind(BaseChatItem item) {
        super.bind(item);
        TextMessageItem textItem = null;
        if (item instanceof TextMessageItem) textItem = (TextMessageItem) item;
        // Items that are not TextMessageItem are rejected with their chat params in the message.
        if (textItem == null) {
            throw new IllegalArgumentException("Unexpected type of item: " + item.getChatParams());
        }
        SpannableString spannedText = SpannableString.valueOf(textItem.text);
        if (linkPhoneNumbers) Linkify.addLinks(spannedText, 7, new MessageSpanFunction(0,this));
        else Linkify.addLinks(spannedText, 7);//Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS

        ChatItemViewHolder binding = binding5;
        ((TextView) binding.timeText).setText(spannedText);
        TextView bodyView = (TextView) binding.timeText;
        // Without LinkMovementMethod the link spans would be drawn but would not react to taps.
        bodyView.setMovementMethod(LinkMovementMethod.getInstance());
        // Both branches set typeface and color so a reused view never keeps the deleted style for
        // a normal message.
        if (textItem.isDeleted) {
            bodyView.setTypeface(null, Typeface.ITALIC);
            Context context = bodyView.getContext();
            bodyView.setTextColor(ContactNames.resolveColor(context, android.R.attr.textColorSecondary));
        } else {
            bodyView.setTypeface(null, Typeface.NORMAL);
            Context context = bodyView.getContext();
            bodyView.setTextColor(ContactNames.resolveColor(context, android.R.attr.textColorPrimary));
        }

        // The item's icon is drawn at the start of the body, and 0 clears the other three sides.
        bodyView.setCompoundDrawablesWithIntrinsicBounds(textItem.icon, 0, 0, 0);
        // A body tap is dispatched with code 6 and the bound item.
        bodyView.setOnClickListener(new ClickDispatcher(this, 6, item));


        binding.subtitle.setVisibility(textItem.isWhispered ? View.VISIBLE : View.GONE);

        ((TextView) binding.actions).setText(((TextMessageItem) item).msg.timeLabel);
        // The delivery status icon is shown when present, otherwise the view is hidden.
        UiUtils.setImageOrHide((ImageView) binding.avatar, textItem.deliveryStatusIcon);
        binding.title.setVisibility(textItem.isForwarded ? View.VISIBLE : View.GONE);

        ifReply((RepliedMessageView) binding.repliedView, textItem.msg.replyTo);

        bindMessageContent(textItem.msg);

        boolean isSimpleMessage = isSimpleMessage(item);
        int maxWidthPx = ((Number) widthProvider.invoke()).intValue();
        View itemView = this.itemView;
        LinearLayout container = binding.container;
        String str = textItem.text;

        // Bubble layout runs last, after the text and all indicators are set on the views it
        // measures.
        ChatBubbleLayouter.layoutBubble(str,isSimpleMessage,maxWidthPx,itemView,bodyView,container);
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
        // Returns the binding's statusText view.
        return textView;
    }
}

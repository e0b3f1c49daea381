/*
 * Link span for a phone number in a chat message. Its click passes the stored number to the owning
 * holder's onPhoneClickedCallback instead of URLSpan's usual open-the-URL action.
 */
package com.telvafen.sipphone.chats.viewholders;

import android.text.style.URLSpan;
import android.view.View;

public final class ChatTextViewHolder$TelUrlSpan extends URLSpan {
    final ChatTextViewHolder this$0;
    private final String number;

    public ChatTextViewHolder$TelUrlSpan(ChatTextViewHolder chatTextViewHolder, String url, String number) {
        super(url);
        this.this$0 = chatTextViewHolder;
        this.number = number;
    }

    public final String getNumber() {
        return this.number;
    }

    @Override
    public void onClick(View widget) {
        // super.onClick is not called, so the URL itself is never opened.
        this.this$0.onPhoneClickedCallback.invoke(this.number);
    }
}

/*
 * Returns true for every long press, which tells Android the event is consumed so no other
 * handling follows.
 */
package com.telvafen.sipphone.chats.viewholders;

import android.view.View;

public final class ConsumingLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        String tag = app.chat.ChatAdapter.TAG;
        return true;
    }
}

/*
 * Shared supertype for the chat list's row holders, adding nothing to SelectionViewHolder.
 */
package app.chatlist;

import android.view.View;

import app.selection.SelectionViewHolder;

public abstract class BaseViewHolder extends SelectionViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}

/*
 * Delimiter row holder that keeps the label TextView from an ItemChatDelimiterBinding rooted at a
 * LinearLayout.
 */
package app.chatlist;

import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ItemChatDelimiterBinding;

public final class HeaderViewHolder extends BaseViewHolder {

    public final TextView label;

    public HeaderViewHolder(ItemChatDelimiterBinding binding) {
        super((LinearLayout) binding.rootView);
        this.label = (TextView) binding.txtLabel;
    }
}

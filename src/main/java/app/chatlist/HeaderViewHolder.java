package app.chatlist;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.work.TaskDispatcher;

public final class HeaderViewHolder extends BaseViewHolder {

    public final TextView label;

    /**
     * binding.root must be a LinearLayout and binding.secondary a TextView, or the casts throw.
     */
    public HeaderViewHolder(TaskDispatcher binding) {
        super((LinearLayout) binding.primary);
        this.label = (TextView) binding.secondary;
    }
}

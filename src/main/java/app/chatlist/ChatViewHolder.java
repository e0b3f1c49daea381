package app.chatlist;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.CallScreenBinding;
import com.telvafen.widget.UserImage;

/**
 * Holder for a chat row.
 */
public final class ChatViewHolder extends BaseViewHolder {

    public final UserImage avatar;

    public final TextView title;

    public final TextView subtitle;

    public final TextView time;

    public final TextView status;

    public final ImageView icon;

    public final ImageView badge;

    /**
     * Holder roles do not follow the binding's field names. Title comes from extraView, subtitle
     * from titleView and time from subtitleView. Keep this mapping when renaming.
     */
    public ChatViewHolder(CallScreenBinding binding) {
        super((RelativeLayout) binding.rootLayout);
        this.avatar = (UserImage) binding.primaryView;
        this.title = (TextView) binding.extraView;
        this.subtitle = (TextView) binding.titleView;
        this.time = (TextView) binding.subtitleView;
        this.status = (TextView) binding.detailView;
        this.icon = (ImageView) binding.iconView;
        this.badge = (ImageView) binding.secondaryView;
    }
}

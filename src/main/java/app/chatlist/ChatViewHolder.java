/*
 * Chat row holder that copies the views of an ItemChatBinding into fields, with the root
 * RelativeLayout as the item view.
 */
package app.chatlist;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import databinding.ItemChatBinding;
import com.telvafen.widget.UserImage;

public final class ChatViewHolder extends BaseViewHolder {

    public final UserImage avatar;

    public final TextView title;

    public final TextView subtitle;

    public final TextView time;

    public final TextView status;

    public final ImageView icon;

    public final ImageView badge;

    public ChatViewHolder(ItemChatBinding binding) {
        super((RelativeLayout) binding.rootView);
        this.avatar = (UserImage) binding.userImage;
        this.title = (TextView) binding.txtName;
        this.subtitle = (TextView) binding.txtMessage;
        this.time = (TextView) binding.txtTime;
        // These field names differ from the binding's: status holds txtUnread, icon holds
        // imgMessageIcon and badge holds imgDeliveryStatus.
        this.status = (TextView) binding.txtUnread;
        this.icon = (ImageView) binding.imgMessageIcon;
        this.badge = (ImageView) binding.imgDeliveryStatus;
    }
}

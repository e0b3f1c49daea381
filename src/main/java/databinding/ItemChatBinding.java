/*
 * Binds one list row that has a user picture, two images and four text views for a name, message,
 * time and unread value, under a RelativeLayout root. inflate creates the row from
 * R.layout.item_chat, and bind fetches the seven children by id. bind fails with a
 * NullPointerException that names the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImage;

public final class ItemChatBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView imgDeliveryStatus;
    public final ImageView imgMessageIcon;
    public final TextView txtMessage;
    public final TextView txtName;
    public final TextView txtTime;
    public final TextView txtUnread;
    public final UserImage userImage;

    public ItemChatBinding(RelativeLayout rootView, ImageView imgDeliveryStatus, ImageView imgMessageIcon, TextView txtMessage, TextView txtName, TextView txtTime, TextView txtUnread, UserImage userImage) {
        this.rootView = rootView;
        this.imgDeliveryStatus = imgDeliveryStatus;
        this.imgMessageIcon = imgMessageIcon;
        this.txtMessage = txtMessage;
        this.txtName = txtName;
        this.txtTime = txtTime;
        this.txtUnread = txtUnread;
        this.userImage = userImage;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent with attachToParent false gives the root layout parameters for that
     * parent without adding it. RecyclerView rows must be created that way, because the
     * RecyclerView attaches them itself.
     */
    public static ItemChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the lookups decides which id is named when several are missing:
     * img_delivery_status is checked first and user_image last.
     */
    public static ItemChatBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.img_delivery_status;
            ImageView imgDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgDeliveryStatus == null) {
                break missingId;
            }
            id = R.id.img_message_icon;
            ImageView imgMessageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgMessageIcon == null) {
                break missingId;
            }
            id = R.id.txt_message;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }
            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }
            id = R.id.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }
            id = R.id.txt_unread;
            TextView txtUnread = ViewBindings.findChildViewById(rootView, id);
            if (txtUnread == null) {
                break missingId;
            }
            id = R.id.user_image;
            UserImage userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout, so a row layout with a different root type
            // throws ClassCastException here even though every child was found.
            return new ItemChatBinding((RelativeLayout) rootView, imgDeliveryStatus, imgMessageIcon, txtMessage, txtName, txtTime, txtUnread, userImage);
        }
        // Builds the message from the id left by the last assignment before the break, in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

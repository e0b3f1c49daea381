/*
 * Binds a contact row with a name text, a number text and a user picture under a RelativeLayout
 * root. inflate creates it from R.layout.item_chat_contact, and bind fetches the three children by
 * id. bind throws a NullPointerException with the resource name of the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImage;

public final class ItemChatContactBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView txtName;
    public final TextView txtNumber;
    public final UserImage userImage;

    public ItemChatContactBinding(RelativeLayout rootView, TextView txtName, TextView txtNumber, UserImage userImage) {
        this.rootView = rootView;
        this.txtName = txtName;
        this.txtNumber = txtNumber;
        this.userImage = userImage;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemChatContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the row's own root is returned; attach only when parent is non-null.
     */
    public static ItemChatContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run txt_name, txt_number, user_image. If txt_number is missing, id still holds
     * R.id.txt_number at the break, and that name appears in the message.
     */
    public static ItemChatContactBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }
            id = R.id.txt_number;
            TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtNumber == null) {
                break missingId;
            }
            id = R.id.user_image;
            UserImage userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }
            return new ItemChatContactBinding((RelativeLayout) rootView, txtName, txtNumber, userImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_group_member layout to a holder of its RelativeLayout root and six required
 * children: three image buttons, the caller picture and two text views. inflate produces the tree
 * and passes its root to bind; bind looks the children up in a fixed order and stops at the first
 * one absent, throwing with that view's resource name. Fields are final, so a holder keeps the
 * views of the one tree it was bound from.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImage;

public final class ItemGroupMemberBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageButton btnCall;
    public final ImageButton btnChat;
    public final ImageButton btnDetails;
    public final UserImage callerPicture;
    public final TextView txtStatus;
    public final TextView userName;

    public ItemGroupMemberBinding(RelativeLayout root, ImageButton btnCall, ImageButton btnChat, ImageButton btnDetails, UserImage callerPicture, TextView txtStatus, TextView userName) {
        this.root = root;
        this.btnCall = btnCall;
        this.btnChat = btnChat;
        this.btnDetails = btnDetails;
        this.callerPicture = callerPicture;
        this.txtStatus = txtStatus;
        this.userName = userName;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ItemGroupMemberBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's XML layout attributes are not turned into layout params,
        // so a caller adding the row to a container later must supply them.
        return inflate(inflater, null, false);
    }

    public static ItemGroupMemberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the row itself; addView then does the
        // attaching, and a null parent with attachToParent true throws a NullPointerException
        // there.
        View root = inflater.inflate(R.layout.item_group_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGroupMemberBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id always holds the ID being looked up, so after a break it names exactly the
            // missing view; with btn_call and user_name both absent, only btn_call is reported.
            id = R.id.btn_call;
            ImageButton btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }
            id = R.id.btn_chat;
            ImageButton btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }
            id = R.id.btn_details;
            ImageButton btnDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnDetails == null) {
                break missingId;
            }
            id = R.id.caller_picture;
            UserImage callerPicture = ViewBindings.findChildViewById(rootView, id);
            if (callerPicture == null) {
                break missingId;
            }
            id = R.id.txt_status;
            TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }
            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a RelativeLayout; any other root throws
            // ClassCastException even after all six children were found.
            return new ItemGroupMemberBinding((RelativeLayout) rootView, btnCall, btnChat, btnDetails, callerPicture, txtStatus, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

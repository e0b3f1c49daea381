/*
 * Binds the item_call layout: a ConstraintLayout root with an image view, three text views and a
 * UserImage, all required. inflate builds the tree without attaching, optionally adds it to the
 * given parent, and hands the root to bind; bind resolves the five children in a fixed order and
 * returns a holder whose final fields keep those exact view objects.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImage;

public final class ItemCallBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnSwitchCall;
    public final TextView txtCallState;
    public final TextView txtName;
    public final TextView txtNumber;
    public final UserImage userImage;

    public ItemCallBinding(ConstraintLayout root, ImageView btnSwitchCall, TextView txtCallState, TextView txtName, TextView txtNumber, UserImage userImage) {
        this.root = root;
        this.btnSwitchCall = btnSwitchCall;
        this.txtCallState = txtCallState;
        this.txtName = txtName;
        this.txtNumber = txtNumber;
        this.userImage = userImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemCallBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's XML layout attributes are dropped, so a caller adding this
        // view elsewhere must provide layout params.
        return inflate(inflater, null, false);
    }

    public static ItemCallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCallBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id tracks the ID under lookup; on the first null the break skips the constructor and
            // the throw reports that ID, so a missing txt_name is named even when user_image is
            // missing too.
            id = R.id.btn_switch_call;
            ImageView btnSwitchCall = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchCall == null) {
                break missingId;
            }
            id = R.id.txt_call_state;
            TextView txtCallState = ViewBindings.findChildViewById(rootView, id);
            if (txtCallState == null) {
                break missingId;
            }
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
            // Reached only when all five views were found; a root not of ConstraintLayout type
            // throws ClassCastException here.
            return new ItemCallBinding((ConstraintLayout) rootView, btnSwitchCall, txtCallState, txtName, txtNumber, userImage);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Builds the typed view holder for one scheduled-participant row. inflate creates the layout and
 * calls bind, which finds the eight required children by id and returns them with the root, or
 * throws an exception naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImage;

public final class ItemScheduledParticipantBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton btnDelete;
    public final ImageButton btnDial;
    public final ImageButton btnDrop;
    public final Button btnJoin;
    public final ImageButton btnMute;
    public final TextView lblCommunication;
    public final TextView lblName;
    public final UserImage userImage;

    /**
     * Each view is stored as given. Four of the arguments are ImageButtons, so order alone decides
     * which button lands in which field.
     */
    public ItemScheduledParticipantBinding(LinearLayout rootView, ImageButton btnDelete, ImageButton btnDial, ImageButton btnDrop, Button btnJoin, ImageButton btnMute, TextView lblCommunication, TextView lblName, UserImage userImage) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnDial = btnDial;
        this.btnDrop = btnDrop;
        this.btnJoin = btnJoin;
        this.btnMute = btnMute;
        this.lblCommunication = lblCommunication;
        this.lblName = lblName;
        this.userImage = userImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemScheduledParticipantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only for layout params, and attachment happens through
     * addView here, so the return value is always the row itself. With attachToParent true and a
     * null parent, addView throws NullPointerException.
     */
    public static ItemScheduledParticipantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_scheduled_participant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order btn_delete, btn_dial, btn_drop, btn_join, btn_mute,
     * lbl_communication, lbl_name, user_image, and id always holds the last one tried. On a miss,
     * break leaves the block and the message names that view. For example, a row missing btn_mute
     * and lbl_name reports only btn_mute.
     */
    public static ItemScheduledParticipantBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_delete;
            ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.btn_dial;
            ImageButton btnDial = ViewBindings.findChildViewById(rootView, id);
            if (btnDial == null) {
                break missingId;
            }
            id = R.id.btn_drop;
            ImageButton btnDrop = ViewBindings.findChildViewById(rootView, id);
            if (btnDrop == null) {
                break missingId;
            }
            id = R.id.btn_join;
            Button btnJoin = ViewBindings.findChildViewById(rootView, id);
            if (btnJoin == null) {
                break missingId;
            }
            id = R.id.btn_mute;
            ImageButton btnMute = ViewBindings.findChildViewById(rootView, id);
            if (btnMute == null) {
                break missingId;
            }
            id = R.id.lbl_communication;
            TextView lblCommunication = ViewBindings.findChildViewById(rootView, id);
            if (lblCommunication == null) {
                break missingId;
            }
            id = R.id.lbl_name;
            TextView lblName = ViewBindings.findChildViewById(rootView, id);
            if (lblName == null) {
                break missingId;
            }
            id = R.id.user_image;
            UserImage userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }
            // The cast requires the root itself to be a LinearLayout.
            return new ItemScheduledParticipantBinding((LinearLayout) rootView, btnDelete, btnDial, btnDrop, btnJoin, btnMute, lblCommunication, lblName, userImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

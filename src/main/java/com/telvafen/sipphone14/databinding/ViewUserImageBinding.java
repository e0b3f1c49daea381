/*
 * Binds a user image widget's four views, which are the picture, the initials label and two status
 * icons, and records the root view that getRoot returns. Construction and root assignment are
 * separate steps, so a binding is complete only when it comes from bind or inflate.
 */
package com.telvafen.sipphone14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;

public final class ViewUserImageBinding {
    public final AppCompatImageView imgEdgeStatus;
    public final AppCompatImageView imgRegStatus;
    public final TextView lblInitials;
    public final AppCompatImageView userImg;
    /**
     * Set only by bind after construction, because the constructor takes the child views alone.
     */
    private View root;

    public ViewUserImageBinding(AppCompatImageView imgEdgeStatus, AppCompatImageView imgRegStatus, TextView lblInitials, AppCompatImageView userImg) {
        this.imgEdgeStatus = imgEdgeStatus;
        this.imgRegStatus = imgRegStatus;
        this.lblInitials = lblInitials;
        this.userImg = userImg;
    }

    /**
     * For a binding made by bind or inflate, this is the view the four children were found under.
     */
    public View getRoot() {
        return root;
    }

    public static ViewUserImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewUserImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate does not attach here, so root is the inflated view, and a true attachToParent
        // then adds it to parent, which must be non-null.
        View root = inflater.inflate(R.layout.view_user_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewUserImageBinding bind(View rootView) {
        int id;
        // Lookups go edge status, registration status, initials, then image, and the first absent
        // view ends the block with its id in place.
        missingId:
        {
            id = R.id.img_edge_status;
            AppCompatImageView imgEdgeStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgEdgeStatus == null) {
                break missingId;
            }
            id = R.id.img_reg_status;
            AppCompatImageView imgRegStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgRegStatus == null) {
                break missingId;
            }
            id = R.id.lbl_initials;
            TextView lblInitials = ViewBindings.findChildViewById(rootView, id);
            if (lblInitials == null) {
                break missingId;
            }
            id = R.id.user_img;
            AppCompatImageView userImg = ViewBindings.findChildViewById(rootView, id);
            if (userImg == null) {
                break missingId;
            }
            ViewUserImageBinding binding = new ViewUserImageBinding(imgEdgeStatus, imgRegStatus, lblInitials, userImg);
            // Done after the lookups, so a binding with a root always has all four views.
            binding.root = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

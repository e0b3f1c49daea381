/*
 * View binding for the item_change_profile_status layout: it inflates the layout or wraps an
 * existing root, finds its five child views by id and exposes them as fields. bind fails at once,
 * naming the resource of the first child it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;

public final class ItemChangeProfileStatusBinding implements ViewBinding {
    /**
     * The layout's root, cast to LinearLayout in bind and returned by getRoot.
     */
    public final LinearLayout rootView;
    public final ImageButton btnForwardingRules;
    public final View divider;
    public final ImageView imgStatusIcon;
    public final TextView txtCustomMessage;
    public final TextView txtHeader;

    public ItemChangeProfileStatusBinding(LinearLayout rootView, ImageButton btnForwardingRules, View divider, ImageView imgStatusIcon, TextView txtCustomMessage, TextView txtHeader) {
        this.rootView = rootView;
        this.btnForwardingRules = btnForwardingRules;
        this.divider = divider;
        this.imgStatusIcon = imgStatusIcon;
        this.txtCustomMessage = txtCustomMessage;
        this.txtHeader = txtHeader;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemChangeProfileStatusBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ItemChangeProfileStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the root by hand afterwards, so parent layout
        // params still apply and bind receives the inflated root itself; attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_change_profile_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChangeProfileStatusBinding bind(View rootView) {
        int id;
        // The labelled block runs the lookups in order; any null breaks out with id still holding
        // the id just searched, which the error message then reports.
        missingId:
        {
            id = R.id.btn_forwarding_rules;
            // findChildViewById searches below the root, so views nested under intermediate
            // containers are found too.
            ImageButton btnForwardingRules = ViewBindings.findChildViewById(rootView, id);
            if (btnForwardingRules == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.img_status_icon;
            ImageView imgStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgStatusIcon == null) {
                break missingId;
            }
            id = R.id.txt_custom_message;
            TextView txtCustomMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtCustomMessage == null) {
                break missingId;
            }
            id = R.id.txt_header;
            TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtHeader == null) {
                break missingId;
            }
            // Reached only when all five views were found.
            return new ItemChangeProfileStatusBinding((LinearLayout) rootView, btnForwardingRules, divider, imgStatusIcon, txtCustomMessage, txtHeader);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the replied-message widget's preview image, divider line, message text and sender name by
 * inflating the layout into a required parent that becomes the binding's root. inflate attaches
 * the views, then bind finds them under that parent and fails with the name of the first missing
 * id.
 */
package com.telvafen.sipphone14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;

public final class WidgetRepliedMessageBinding implements ViewBinding {
    public final View rootView;
    public final ImageView imgPreview;
    public final View line;
    public final TextView txtMsg;
    public final TextView txtName;

    public WidgetRepliedMessageBinding(View rootView, ImageView imgPreview, View line, TextView txtMsg, TextView txtName) {
        this.rootView = rootView;
        this.imgPreview = imgPreview;
        this.line = line;
        this.txtMsg = txtMsg;
        this.txtName = txtName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WidgetRepliedMessageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent cannot be null, because the views are attached to it and later searched under it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value, which is parent itself when attaching, is ignored, and parent is
        // passed to bind directly.
        inflater.inflate(R.layout.widget_replied_message, parent);
        return bind(parent);
    }

    public static WidgetRepliedMessageBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The order of lookups decides which id an error names: with img_preview present and
            // line absent, the message names line.
            id = R.id.img_preview;
            ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.txt_msg;
            TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtMsg == null) {
                break missingId;
            }
            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }
            // When reached through inflate, rootView is the parent, so getRoot returns the
            // container the widget was inflated into.
            return new WidgetRepliedMessageBinding((View) rootView, imgPreview, line, txtMsg, txtName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the long-text dialog's title and body views to a LinearLayout root, which is inflated on
 * its own or under an optional parent.
 */
package com.telvafen.sipphone.hms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;

public final class DialogHtmlLongTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView txtBody;
    public final TextView txtTitle;

    public DialogHtmlLongTextBinding(LinearLayout rootView, TextView txtBody, TextView txtTitle) {
        this.rootView = rootView;
        this.txtBody = txtBody;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogHtmlLongTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogHtmlLongTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching, so parent, when given, only supplies layout
        // parameters, and the returned root is the inflated view rather than parent.
        View root = inflater.inflate(R.layout.dialog_html_long_text, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogHtmlLongTextBinding bind(View rootView) {
        int id;
        // Each lookup stores its id first, so after a break id names the first missing view: if
        // the body is found but the title is absent, the message names R.id.txt_title.
        missingId:
        {
            id = R.id.txt_body;
            TextView txtBody = ViewBindings.findChildViewById(rootView, id);
            if (txtBody == null) {
                break missingId;
            }
            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new DialogHtmlLongTextBinding((LinearLayout) rootView, txtBody, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

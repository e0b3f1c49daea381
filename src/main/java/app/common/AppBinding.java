/*
 * View binding for the QR scanner layout. Both inflate overloads inflate the layout without
 * attaching it, add the root to parent themselves when asked, and end in bind, which finds the
 * required overlay child and wraps the root.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;

public final class AppBinding implements ViewBinding {
    public final ViewGroup rootView;
    public final View overlay;

    public AppBinding(ViewGroup rootView, View overlay) {
        this.rootView = rootView;
        this.overlay = overlay;
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    public static AppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than parent, so the root
        // is what gets bound.
        View root = inflater.inflate(R.layout.activity_qr_scanner, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppBinding bind(View rootView) {
        int id;
        // Labelled block: a missing overlay breaks out to the error path below, while a found one
        // returns from inside the block.
        missingId:
        {
            id = R.id.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }
            return new AppBinding((ViewGroup) rootView, overlay);
        }
        // Names the missing view by its resource name, giving "Missing required view with ID: "
        // followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

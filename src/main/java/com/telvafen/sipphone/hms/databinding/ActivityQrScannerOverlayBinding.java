/*
 * Binds the QR scanner overlay's title view by inflating the layout straight into a caller's
 * parent, which then serves as the binding's root.
 */
package com.telvafen.sipphone.hms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;

public final class ActivityQrScannerOverlayBinding implements ViewBinding {
    public final View rootView;
    public final TextView titleTextView;

    public ActivityQrScannerOverlayBinding(View rootView, TextView titleTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityQrScannerOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is required because the layout is added to it and then searched.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, so bind looks for the
        // title under parent itself.
        inflater.inflate(R.layout.activity_qr_scanner_overlay, parent);
        return bind(parent);
    }

    public static ActivityQrScannerOverlayBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            return new ActivityQrScannerOverlayBinding((View) rootView, titleTextView);
        }
        // Reached only through the break, when the title view is absent, and the message carries
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

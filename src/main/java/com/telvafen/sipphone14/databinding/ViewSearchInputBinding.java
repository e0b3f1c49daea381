/*
 * Binds the search input row's erase button, divider line, main layout and text field, found under
 * a separately inflated root. It holds only these four child views and keeps no root.
 */
package com.telvafen.sipphone14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserInput;

public final class ViewSearchInputBinding {
    public final ImageButton btnErase;
    public final View hline;
    public final LinearLayout searchInputMain;
    public final UserInput searchInputSearch;

    public ViewSearchInputBinding(ImageButton btnErase, View hline, LinearLayout searchInputMain, UserInput searchInputSearch) {
        this.btnErase = btnErase;
        this.hline = hline;
        this.searchInputMain = searchInputMain;
        this.searchInputSearch = searchInputSearch;
    }

    /**
     * Inflates with no parent and no attaching, so the new views take no layout parameters from
     * any parent.
     */
    public static ViewSearchInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSearchInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False here leaves attaching to the addView call below, and parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.view_search_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSearchInputBinding bind(View rootView) {
        int id;
        // Lookups run in a fixed order and each stores its id before searching, so a failure
        // reports the first missing view in that order. With btn_erase and hline present but
        // search_input_main absent, the exception names search_input_main even if
        // search_input_search is missing too.
        missingId:
        {
            id = R.id.btn_erase;
            ImageButton btnErase = ViewBindings.findChildViewById(rootView, id);
            if (btnErase == null) {
                break missingId;
            }
            id = R.id.hline;
            View hline = ViewBindings.findChildViewById(rootView, id);
            if (hline == null) {
                break missingId;
            }
            id = R.id.search_input_main;
            LinearLayout searchInputMain = ViewBindings.findChildViewById(rootView, id);
            if (searchInputMain == null) {
                break missingId;
            }
            id = R.id.search_input_search;
            UserInput searchInputSearch = ViewBindings.findChildViewById(rootView, id);
            if (searchInputSearch == null) {
                break missingId;
            }
            return new ViewSearchInputBinding(btnErase, hline, searchInputMain, searchInputSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

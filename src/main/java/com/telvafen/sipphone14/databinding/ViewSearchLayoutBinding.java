/*
 * Binds the search screen's ten views: the archive, delete and unarchive buttons, the content and
 * progress areas, the embedded and full-screen message views, the search input, its main layout
 * and the filter spinner. inflate builds the view tree and bind collects the views in one pass,
 * stopping at the first one that is missing. Only the children are kept, and the root view is not
 * stored in the binding.
 */
package com.telvafen.sipphone14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.CompactSpinner;
import com.telvafen.widget.MessageView;
import com.telvafen.widget.SearchInput;

public final class ViewSearchLayoutBinding {
    public final ImageButton btnActionArchive;
    public final ImageButton btnActionDel;
    public final ImageButton btnActionUnarchive;
    public final LinearLayout content;
    public final MessageView embeddedMessage;
    public final MessageView fullScreenMessage;
    public final LinearLayout progress;
    public final SearchInput searchInput;
    public final LinearLayout searchMain;
    public final CompactSpinner spinnerFilter;

    public ViewSearchLayoutBinding(ImageButton btnActionArchive, ImageButton btnActionDel, ImageButton btnActionUnarchive, LinearLayout content, MessageView embeddedMessage, MessageView fullScreenMessage, LinearLayout progress, SearchInput searchInput, LinearLayout searchMain, CompactSpinner spinnerFilter) {
        this.btnActionArchive = btnActionArchive;
        this.btnActionDel = btnActionDel;
        this.btnActionUnarchive = btnActionUnarchive;
        this.content = content;
        this.embeddedMessage = embeddedMessage;
        this.fullScreenMessage = fullScreenMessage;
        this.progress = progress;
        this.searchInput = searchInput;
        this.searchMain = searchMain;
        this.spinnerFilter = spinnerFilter;
    }

    /**
     * Shorthand for inflating with no parent, which leaves the result detached.
     */
    public static ViewSearchLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root view, which bind needs;
        // with true it would return parent, and the lookups would run under parent instead.
        View root = inflater.inflate(R.layout.view_search_layout, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSearchLayoutBinding bind(View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one error path, and because id is
        // reassigned just before each lookup, it holds the id of the view that was not found when
        // the block is left.
        missingId:
        {
            id = R.id.btn_action_archive;
            ImageButton btnActionArchive = ViewBindings.findChildViewById(rootView, id);
            if (btnActionArchive == null) {
                break missingId;
            }
            id = R.id.btn_action_del;
            ImageButton btnActionDel = ViewBindings.findChildViewById(rootView, id);
            if (btnActionDel == null) {
                break missingId;
            }
            id = R.id.btn_action_unarchive;
            ImageButton btnActionUnarchive = ViewBindings.findChildViewById(rootView, id);
            if (btnActionUnarchive == null) {
                break missingId;
            }
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // If this lookup fails, the four views found before it are simply dropped, and nothing
            // is partly built because the binding is created only once all ten are found.
            id = R.id.embeddedMessage;
            MessageView embeddedMessage = ViewBindings.findChildViewById(rootView, id);
            if (embeddedMessage == null) {
                break missingId;
            }
            id = R.id.fullScreenMessage;
            MessageView fullScreenMessage = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenMessage == null) {
                break missingId;
            }
            id = R.id.progress;
            LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.search_input;
            SearchInput searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.search_main;
            LinearLayout searchMain = ViewBindings.findChildViewById(rootView, id);
            if (searchMain == null) {
                break missingId;
            }
            id = R.id.spinner_filter;
            CompactSpinner spinnerFilter = ViewBindings.findChildViewById(rootView, id);
            if (spinnerFilter == null) {
                break missingId;
            }
            // Constructed only after all ten lookups succeed, so every field of a returned binding
            // is non-null.
            return new ViewSearchLayoutBinding(btnActionArchive, btnActionDel, btnActionUnarchive, content, embeddedMessage, fullScreenMessage, progress, searchInput, searchMain, spinnerFilter);
        }
        // getResourceName turns the numeric id into its full resource name for the message, for
        // example the entry for spinner_filter when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

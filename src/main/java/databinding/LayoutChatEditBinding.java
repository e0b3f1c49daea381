/*
 * Gives typed access to the chat-edit layout: a LinearLayout root with a cancel button and a text
 * view. bind finds the two children by id, button first, and builds the binding only when both
 * exist. Otherwise it throws a NullPointerException with the resource name of the id that was not
 * found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;

public final class LayoutChatEditBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton btnCancelEdit;
    public final TextView txtEdit;

    public LayoutChatEditBinding(LinearLayout rootView, ImageButton btnCancelEdit, TextView txtEdit) {
        this.rootView = rootView;
        this.btnCancelEdit = btnCancelEdit;
        this.txtEdit = txtEdit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutChatEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutChatEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the parent's layout params but returns the
        // layout's root rather than the parent, which is what bind and its root cast need.
        View root = inflater.inflate(R.layout.layout_chat_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutChatEditBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_cancel_edit;
            ImageButton btnCancelEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelEdit == null) {
                break missingId;
            }
            id = R.id.txt_edit;
            TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
            if (txtEdit == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
            return new LayoutChatEditBinding((LinearLayout) rootView, btnCancelEdit, txtEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

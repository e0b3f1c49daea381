/*
 * Gives typed access to the chat-document layout: a ConstraintLayout root with a cancel button, a
 * title and a subtitle. Both inflate overloads end in bind, which looks up each child by id and
 * builds the binding only when all three exist. If any child is missing, bind throws a
 * NullPointerException that names the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;

public final class LayoutChatDocumentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton btnCancelDoc;
    public final TextView title;
    public final TextView subtitle;

    public LayoutChatDocumentBinding(ConstraintLayout root, ImageButton btnCancelDoc, TextView title, TextView subtitle) {
        this.root = root;
        this.btnCancelDoc = btnCancelDoc;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutChatDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutChatDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so bind always gets the layout's own root. Attaching
        // is done by addView below, which fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_chat_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutChatDocumentBinding bind(View rootView) {
        int id;
        // id holds the last id tried, so after a break it names the missing view, e.g. R.id.title
        // when the button was found but the title was not.
        missingId:
        {
            id = R.id.btn_cancel_doc;
            ImageButton btnCancelDoc = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelDoc == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            return new LayoutChatDocumentBinding((ConstraintLayout) rootView, btnCancelDoc, title, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

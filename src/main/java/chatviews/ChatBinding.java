/*
 * View binding for the fragment_chat layout. inflate inflates the layout and attaches it to the
 * parent only when asked; bind finds the required lt_document child, wraps it in its own binding
 * and pairs it with the root cast to LinearLayout. When that child is missing, bind throws an
 * exception naming the absent id's resource.
 */
package chatviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;
import databinding.LayoutChatDocumentBinding;

public final class ChatBinding implements ViewBinding {
    public final LinearLayout root;
    public final LayoutChatDocumentBinding refreshLayout;

    public ChatBinding(LinearLayout root, LayoutChatDocumentBinding refreshLayout) {
        this.root = root;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView returns the inflated root itself in
        // both cases. When attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatBinding bind(View rootView) {
        int id;
        // The labeled block sends a failed lookup to one shared error path, and id is still set
        // there so the message can name the missing view.
        missingId:
        {
            id = R.id.lt_document;
            View refreshLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayoutView == null) {
                break missingId;
            }
            LayoutChatDocumentBinding refreshLayout = LayoutChatDocumentBinding.bind(refreshLayoutView);
            // The root is cast without a check, so a layout whose root is not a LinearLayout
            // throws ClassCastException.
            return new ChatBinding((LinearLayout) rootView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

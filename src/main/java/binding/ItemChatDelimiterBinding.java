/*
 * Binds the item_chat_delimiter layout: inflate builds the view tree and hands its root to bind,
 * which looks up the one required label and wraps both in a holder of final fields. A missing
 * label ends in a NullPointerException naming the resource, never in a null field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;

public final class ItemChatDelimiterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView txtLabel;

    public ItemChatDelimiterBinding(LinearLayout rootView, TextView txtLabel) {
        this.rootView = rootView;
        this.txtLabel = txtLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemChatDelimiterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChatDelimiterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root, which bind needs;
        // attaching is done by hand below, so attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.item_chat_delimiter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatDelimiterBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is set before the lookup so the throw after the block can name the view that was
            // absent.
            id = R.id.txt_label;
            TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }
            return new ItemChatDelimiterBinding((LinearLayout) rootView, txtLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the hint layout: a LinearLayout root with a call-history button and a
 * chats button. bind finds both by id, call history first, and builds the binding only when both
 * exist; otherwise it throws with the missing id's resource name. getRoot returns the root as
 * stored in target.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;

public final class LayoutHintBinding implements ViewBinding {
    public final LinearLayout target;
    public final Button btnCallHistory;
    public final Button btnChats;

    public LayoutHintBinding(LinearLayout target, Button btnCallHistory, Button btnChats) {
        this.target = target;
        this.btnCallHistory = btnCallHistory;
        this.btnChats = btnChats;
    }

    @Override
    public LinearLayout getRoot() {
        return target;
    }

    public static LayoutHintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutHintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached even when attaching is wanted, so bind sees the layout's
        // own root. addView then attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutHintBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_call_history;
            Button btnCallHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnCallHistory == null) {
                break missingId;
            }
            id = R.id.btn_chats;
            Button btnChats = ViewBindings.findChildViewById(rootView, id);
            if (btnChats == null) {
                break missingId;
            }
            return new LayoutHintBinding((LinearLayout) rootView, btnCallHistory, btnChats);
        }
        // Reached only through a break, with id still holding the id whose lookup returned null; a
        // complete layout returns from inside the block instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the splash layout by inflating it and looking up its cancel button and message view. If
 * either view is absent, it fails with that view's resource name. inflate always inflates detached
 * and adds the root to parent only when asked, and bind casts the root to RelativeLayout.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.MessageView;

public final class LayoutSplashBinding implements ViewBinding {
    public final RelativeLayout owner;
    public final Button btnCancel;
    public final MessageView message;

    public LayoutSplashBinding(RelativeLayout owner, Button btnCancel, MessageView message) {
        this.owner = owner;
        this.btnCancel = btnCancel;
        this.message = message;
    }

    @Override
    public RelativeLayout getRoot() {
        return owner;
    }

    public static LayoutSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than parent, so
        // bind gets the splash root; parent still supplies the layout params.
        View root = inflater.inflate(R.layout.layout_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSplashBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id naming the missing view. For
        // example, no message view leaves id as R.id.message for the error text.
        missingId:
        {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.message;
            MessageView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            return new LayoutSplashBinding((RelativeLayout) rootView, btnCancel, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

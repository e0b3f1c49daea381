/*
 * Gives typed access to the chat-image layout: a LinearLayout root holding a cancel button, a
 * preview image, and file name and size texts. Every inflate goes through bind, which checks the
 * four children in order and stops at the first one missing. It then throws with that view's
 * resource name instead of returning a binding with a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;

public final class LayoutChatImageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton btnCancelImg;
    public final ImageView imgPreview;
    public final TextView txtFileName;
    public final TextView txtFileSize;

    public LayoutChatImageBinding(LinearLayout rootView, ImageButton btnCancelImg, ImageView imgPreview, TextView txtFileName, TextView txtFileSize) {
        this.rootView = rootView;
        this.btnCancelImg = btnCancelImg;
        this.imgPreview = imgPreview;
        this.txtFileName = txtFileName;
        this.txtFileSize = txtFileSize;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutChatImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutChatImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root take the parent's layout params without being
        // added to it. addView below attaches it only on request, and with attachToParent true the
        // parent must not be null.
        View root = inflater.inflate(R.layout.layout_chat_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutChatImageBinding bind(View rootView) {
        int id;
        // If both the preview and the file name are missing, only the preview is reported, because
        // the break at the first null skips the later lookups.
        missingId:
        {
            id = R.id.btn_cancel_img;
            ImageButton btnCancelImg = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelImg == null) {
                break missingId;
            }
            id = R.id.img_preview;
            ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }
            id = R.id.txt_file_name;
            TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
            if (txtFileName == null) {
                break missingId;
            }
            id = R.id.txt_file_size;
            TextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
            if (txtFileSize == null) {
                break missingId;
            }
            return new LayoutChatImageBinding((LinearLayout) rootView, btnCancelImg, imgPreview, txtFileName, txtFileSize);
        }
        // getResourceName turns the int id into its full resource name, so the message names the
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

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

public final class LayoutChatAudioBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton btnCancelAudio;
    public final TextView txtAudio;

    public LayoutChatAudioBinding(LinearLayout rootView, ImageButton btnCancelAudio, TextView txtAudio) {
        this.rootView = rootView;
        this.btnCancelAudio = btnCancelAudio;
        this.txtAudio = txtAudio;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutChatAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutChatAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_chat_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutChatAudioBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_cancel_audio;
            ImageButton btnCancelAudio = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelAudio == null) {
                break missingId;
            }
            id = R.id.txt_audio;
            TextView txtAudio = ViewBindings.findChildViewById(rootView, id);
            if (txtAudio == null) {
                break missingId;
            }
            return new LayoutChatAudioBinding((LinearLayout) rootView, btnCancelAudio, txtAudio);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

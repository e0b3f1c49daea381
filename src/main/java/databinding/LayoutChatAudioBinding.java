/*
 * Binds a small audio row under a LinearLayout root: a cancel button, a play image, a position
 * text, a seek bar and a label text. FragmentChatBinding.bind calls this class's bind on the
 * included view it finds under lt_audio, so a missing child here fails the whole chat screen
 * binding. inflate lets the row also be used on its own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;

public final class LayoutChatAudioBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton btnCancelAudio;
    /**
     * The layout's views must be of these types or their subclasses; a different type makes the
     * assignment in bind throw ClassCastException.
     */
    public final AppCompatImageView playButton;
    public final TextView positionText;
    public final AppCompatSeekBar seekbar;
    public final TextView txtAudio;

    public LayoutChatAudioBinding(LinearLayout rootView, ImageButton btnCancelAudio, AppCompatImageView playButton, TextView positionText, AppCompatSeekBar seekbar, TextView txtAudio) {
        this.rootView = rootView;
        this.btnCancelAudio = btnCancelAudio;
        this.playButton = playButton;
        this.positionText = positionText;
        this.seekbar = seekbar;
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

    /**
     * rootView here is the included layout's root, not the chat screen root, and the final cast
     * requires it to be a LinearLayout.
     */
    public static LayoutChatAudioBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_cancel_audio;
            ImageButton btnCancelAudio = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelAudio == null) {
                break missingId;
            }
            id = R.id.play_button;
            AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.position_text;
            TextView positionText = ViewBindings.findChildViewById(rootView, id);
            if (positionText == null) {
                break missingId;
            }
            id = R.id.seekbar;
            AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }
            id = R.id.txt_audio;
            TextView txtAudio = ViewBindings.findChildViewById(rootView, id);
            if (txtAudio == null) {
                break missingId;
            }
            return new LayoutChatAudioBinding((LinearLayout) rootView, btnCancelAudio, playButton, positionText, seekbar, txtAudio);
        }
        // The thrown message names the first missing child in lookup order, starting from
        // btn_cancel_audio and ending with txt_audio.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

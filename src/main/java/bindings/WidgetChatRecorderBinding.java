/*
 * Binds the widget_chat_recorder layout: a RelativeLayout root holding two AppCompatImageView
 * views, an image, a RelativeLayout and a LinearLayout panel, a seek bar and a text view. inflate
 * builds the unattached tree, optionally adds it to the parent and hands it to bind, which looks
 * the seven children up in field order and fails on the first one absent. The resulting holder
 * keeps final references into that one tree.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;

public final class WidgetChatRecorderBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatImageView btnDelete;
    public final AppCompatImageView btnPlay;
    public final ImageView imgRec;
    /**
     * The two panels are different container types; findChildViewById's result is cast to the
     * declared variable type, so changing either panel's type in the layout shows up as a
     * ClassCastException in bind.
     */
    public final RelativeLayout panelPlayback;
    public final LinearLayout panelRecord;
    public final AppCompatSeekBar seekbar;
    public final TextView txtRecordedTime;

    public WidgetChatRecorderBinding(RelativeLayout rootView, AppCompatImageView btnDelete, AppCompatImageView btnPlay, ImageView imgRec, RelativeLayout panelPlayback, LinearLayout panelRecord, AppCompatSeekBar seekbar, TextView txtRecordedTime) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnPlay = btnPlay;
        this.imgRec = imgRec;
        this.panelPlayback = panelPlayback;
        this.panelRecord = panelRecord;
        this.seekbar = seekbar;
        this.txtRecordedTime = txtRecordedTime;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static WidgetChatRecorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetChatRecorderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the recorder root, which is what bind needs;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.widget_chat_recorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetChatRecorderBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is assigned before each lookup, and any null breaks out of the block past the
            // return, so the code after the block runs only for a missing view and always with
            // that view's ID.
            id = R.id.btn_delete;
            AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.btn_play;
            AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }
            id = R.id.img_rec;
            ImageView imgRec = ViewBindings.findChildViewById(rootView, id);
            if (imgRec == null) {
                break missingId;
            }
            id = R.id.panel_playback;
            RelativeLayout panelPlayback = ViewBindings.findChildViewById(rootView, id);
            if (panelPlayback == null) {
                break missingId;
            }
            id = R.id.panel_record;
            LinearLayout panelRecord = ViewBindings.findChildViewById(rootView, id);
            if (panelRecord == null) {
                break missingId;
            }
            id = R.id.seekbar;
            AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }
            id = R.id.txt_recorded_time;
            TextView txtRecordedTime = ViewBindings.findChildViewById(rootView, id);
            if (txtRecordedTime == null) {
                break missingId;
            }
            // The cast of the root to RelativeLayout throws ClassCastException for any other root
            // type.
            return new WidgetChatRecorderBinding((RelativeLayout) rootView, btnDelete, btnPlay, imgRec, panelPlayback, panelRecord, seekbar, txtRecordedTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

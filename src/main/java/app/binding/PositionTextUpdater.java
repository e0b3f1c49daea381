/*
 * Shows audio position text by writing each string passed to display into one TextView.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvafen.audio.AudioPlayerView$PositionDuration;

public final class PositionTextUpdater
implements AudioPlayerView$PositionDuration {
    public final TextView positionText;

    /**
     * The layout argument is not kept; only the text view is stored.
     */
    public PositionTextUpdater(LinearLayout linearLayout, TextView textView) {
        this.positionText = textView;
    }

    public PositionTextUpdater(TextView textView) {
        this.positionText = textView;
    }

    @Override
    public final void display(String text) {
        this.positionText.setText(text);
    }
}

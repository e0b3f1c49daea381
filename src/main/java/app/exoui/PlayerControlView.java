package app.exoui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ExoPlayer's StyledPlayerControlView, with the fields and helpers its click listeners use under
 * the minified names of the merged copy (the library keeps them private); used only by
 * library-copy cases.
 */
public class PlayerControlView extends FrameLayout {
    /** The player (z0), the settings list (f) and its window (k), text (g) and audio (i) track lists, the settings button (z_2). */
    public Player z0;
    public Settings f;
    public PopupWindow k;
    public RecyclerView.Adapter g, i;
    public View z_2;
    public RecyclerView settingsView;
    public boolean fullScreen;

    public PlayerControlView(Context context) {
        super(context);
    }

    /** The full-screen button: flips the full-screen mode. */
    public static void a(PlayerControlView view) {
        view.fullScreen = !view.fullScreen;
    }

    /** Shows the given list in the settings window, below the anchor. */
    public void e(RecyclerView.Adapter adapter, View anchor) {
        settingsView.setAdapter(adapter);
        k.dismiss();
        k.showAsDropDown(anchor);
    }

    /** The settings list: e holds the sub-text of each row. */
    public static final class Settings {
        public final String[] e;

        public Settings(String[] e) {
            this.e = e;
        }
    }
}

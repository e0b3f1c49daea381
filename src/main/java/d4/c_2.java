package d4;

import app.exoui.PlayerControlView;

/** ExoPlayer's track selection adapter (g: its control view) as the merged code names it; used only by library-copy cases. */
public final class c_2 {
    public final PlayerControlView g;

    public c_2(PlayerControlView g) {
        this.g = g;
    }
}

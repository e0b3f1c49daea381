package d4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.exoui.PlayerControlView;

/** ExoPlayer's settings row holder (x: its control view, b(): its position) as the merged code names it; used only by library-copy cases. */
public final class g_2 extends RecyclerView.ViewHolder {
    public final PlayerControlView x;

    public g_2(View itemView, PlayerControlView x) {
        super(itemView);
        this.x = x;
    }

    public int b() {
        return getBindingAdapterPosition();
    }
}

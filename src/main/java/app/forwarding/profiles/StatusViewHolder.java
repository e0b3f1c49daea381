/*
 * Holds the views of one row in the profile status list, read once from the row binding so binding
 * a row needs no lookups.
 */
package app.forwarding.profiles;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemChangeProfileStatusBinding;

public final class StatusViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView nameText;
    public final ImageButton menuButton;
    public final TextView statusText;

    public StatusViewHolder(ItemChangeProfileStatusBinding callAudioRouter) {
        // The binding's root becomes the holder's itemView. The field names differ from the
        // binding's: txtHeader becomes nameText, txtCustomMessage becomes statusText and
        // btnForwardingRules becomes menuButton.
        super((LinearLayout) callAudioRouter.rootView);
        this.icon = (ImageView) callAudioRouter.imgStatusIcon;
        this.nameText = (TextView) callAudioRouter.txtHeader;
        this.statusText = (TextView) callAudioRouter.txtCustomMessage;
        this.menuButton = (ImageButton) callAudioRouter.btnForwardingRules;
    }
}

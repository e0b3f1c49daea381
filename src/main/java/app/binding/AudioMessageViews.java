/*
 * Holds the views of one audio chat message under fixed names, so a holder reaches them as plain
 * fields with no lookups. The constructor takes each view in the layout's id order and stores it
 * under a field named for its use. It checks nothing, so a null argument leaves its field null.
 * All fields are final, so the set of views stays fixed for the life of the object.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.chats.widget.ChatMessageView;
import com.telvafen.sipphone.chats.widget.RepliedMessageView;

/** View binding for chat_message_audio.xml, under the names AudioViewHolder reads. */
public final class AudioMessageViews {
    public final LinearLayout root;
    public final ImageView deliveryStatusIcon;
    public final TextView forwardedLabel;
    public final TextView whisperLabel;
    public final RecyclerView recyclerView;
    public final LinearLayout floatingContainer;
    public final ChatMessageView chatMessageView;
    public final ImageView playPauseButton;
    public final RepliedMessageView repliedMessage;
    public final AppCompatSeekBar seekbar;
    public final TextView messageTextView;
    public final TextView positionText;
    public final TextView textView;
    public final TextView timeText;

    /**
     * Each argument is stored once, under a use-based name; for example txtDuration becomes
     * positionText and txtReactions becomes textView. Callers must keep this order, since several
     * parameters share a type and a swap still compiles.
     */
    public AudioMessageViews(LinearLayout root, ImageView imgDeliveryStatus, TextView lblForwarded, TextView lblWhispered,
            RecyclerView lstReactions, LinearLayout ltTime, ChatMessageView messageHolder, ImageView playBtn,
            RepliedMessageView reply, AppCompatSeekBar seekbar, TextView txtCaption, TextView txtDuration,
            TextView txtReactions, TextView txtReceivedAt) {
        this.root = root;
        this.deliveryStatusIcon = imgDeliveryStatus;
        this.forwardedLabel = lblForwarded;
        this.whisperLabel = lblWhispered;
        this.recyclerView = lstReactions;
        this.floatingContainer = ltTime;
        this.chatMessageView = messageHolder;
        this.playPauseButton = playBtn;
        this.repliedMessage = reply;
        this.seekbar = seekbar;
        this.messageTextView = txtCaption;
        this.positionText = txtDuration;
        this.textView = txtReactions;
        this.timeText = txtReceivedAt;
    }
}

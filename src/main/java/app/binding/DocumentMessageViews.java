/*
 * Holds the views of one document chat message as named final fields. The constructor fills them
 * once from its arguments, with no lookup or check, so a null argument simply leaves its field
 * null.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telvafen.sipphone.chats.widget.ChatMessageView;
import com.telvafen.sipphone.chats.widget.RepliedMessageView;

/** View binding for chat_message_document.xml, under the names DocumentViewHolder reads. */
public final class DocumentMessageViews {
    public final LinearLayout root;
    public final ImageView deliveryStatusIcon;
    public final ImageView fileIcon;
    public final TextView forwardedLabel;
    public final TextView whisperLabel;
    public final RecyclerView recyclerView;
    public final LinearLayout floatingContainer;
    public final ChatMessageView chatMessageView;
    /**
     * transferIndicator and downloadProgress are separate widgets, one a circular ProgressBar and
     * the other a LinearProgressIndicator, so each can be shown or hidden on its own.
     */
    public final ProgressBar transferIndicator;
    public final LinearProgressIndicator downloadProgress;
    public final RepliedMessageView repliedMessage;
    public final TextView messageTextView;
    public final TextView fileNameText;
    public final TextView textView;
    public final TextView fileSizeText;
    public final TextView timeText;

    /**
     * The parameters follow the layout's ids and map one to one in order: imgIcon to fileIcon,
     * progressCircular to transferIndicator, progressLinear to downloadProgress and txtReactions
     * to textView. Six arguments are TextViews, so swapping two still compiles.
     */
    public DocumentMessageViews(LinearLayout root, ImageView imgDeliveryStatus, ImageView imgIcon, TextView lblForwarded,
            TextView lblWhispered, RecyclerView lstReactions, LinearLayout ltTime, ChatMessageView messageHolder,
            ProgressBar progressCircular, LinearProgressIndicator progressLinear, RepliedMessageView reply,
            TextView txtCaption, TextView txtFilename, TextView txtReactions, TextView txtSize, TextView txtTime) {
        this.root = root;
        this.deliveryStatusIcon = imgDeliveryStatus;
        this.fileIcon = imgIcon;
        this.forwardedLabel = lblForwarded;
        this.whisperLabel = lblWhispered;
        this.recyclerView = lstReactions;
        this.floatingContainer = ltTime;
        this.chatMessageView = messageHolder;
        this.transferIndicator = progressCircular;
        this.downloadProgress = progressLinear;
        this.repliedMessage = reply;
        this.messageTextView = txtCaption;
        this.fileNameText = txtFilename;
        this.textView = txtReactions;
        this.fileSizeText = txtSize;
        this.timeText = txtTime;
    }
}

/*
 * Builds the typed view holder for the image chat message layout. inflate creates the layout and
 * hands its root to bind. bind looks up each required child by id in a fixed order, then either
 * returns a holder with all twelve children set or throws an exception naming the first id it
 * could not find. getRoot returns the root LinearLayout for adding to a list or parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telvafen.sipphone.chats.widget.ChatMessageTimestampView;
import com.telvafen.sipphone.chats.widget.ChatMessageView;
import com.telvafen.sipphone.chats.widget.RepliedMessageView;
import com.telvafen.sipphone.hms.R;

public final class ImageMessageBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShapeableImageView image;
    public final TextView forwardIcon;
    public final RecyclerView recyclerView;
    public final LinearLayout downloadOverlay;
    public final ChatMessageView chatMessageView;
    public final TextView captionView;
    public final ProgressBar remoteIndicator;
    public final LinearProgressIndicator progressIndicator;
    public final RepliedMessageView repliedView;
    public final ChatMessageTimestampView timestampView;
    public final TextView fileSizeView;
    public final TextView whisperIcon;

    public ImageMessageBinding(LinearLayout root, ShapeableImageView image, TextView forwardIcon, RecyclerView recyclerView, LinearLayout downloadOverlay, ChatMessageView chatMessageView, TextView captionView, ProgressBar remoteIndicator, LinearProgressIndicator progressIndicator, RepliedMessageView repliedView, ChatMessageTimestampView timestampView, TextView fileSizeView, TextView whisperIcon) {
        this.root = root;
        this.image = image;
        this.forwardIcon = forwardIcon;
        this.recyclerView = recyclerView;
        this.downloadOverlay = downloadOverlay;
        this.chatMessageView = chatMessageView;
        this.captionView = captionView;
        this.remoteIndicator = remoteIndicator;
        this.progressIndicator = progressIndicator;
        this.repliedView = repliedView;
        this.timestampView = timestampView;
        this.fileSizeView = fileSizeView;
        this.whisperIcon = whisperIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the XML root's layout_* attributes are not resolved against one, and
     * the view comes back detached.
     */
    public static ImageMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This always inflates with attachToRoot false and adds the view itself, so the returned
        // root is the layout's own view and never the parent. The parent still supplies layout
        // params. If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.chat_message_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id variable holds the id being sought, so when a lookup fails, break leaves the block
     * with id still naming that child. For example, if txt_size is missing, the eleventh lookup
     * breaks and the exception names txt_size's resource name. Lookups stop at the first missing
     * view.
     */
    public static ImageMessageBinding bind(View rootView) {
        int id;
        // The labeled block is the single exit for every failure: reaching its end without
        // returning means some lookup failed.
        missingId:
        {
            id = R.id.img_content;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.lbl_forwarded;
            TextView forwardIcon = ViewBindings.findChildViewById(rootView, id);
            if (forwardIcon == null) {
                break missingId;
            }
            id = R.id.lst_reactions;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.lt_download;
            LinearLayout downloadOverlay = ViewBindings.findChildViewById(rootView, id);
            if (downloadOverlay == null) {
                break missingId;
            }
            id = R.id.messageHolder;
            ChatMessageView chatMessageView = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageView == null) {
                break missingId;
            }
            id = R.id.messageText;
            TextView captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }
            id = R.id.progress_circular;
            ProgressBar remoteIndicator = ViewBindings.findChildViewById(rootView, id);
            if (remoteIndicator == null) {
                break missingId;
            }
            id = R.id.progress_linear;
            LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }
            id = R.id.reply;
            RepliedMessageView repliedView = ViewBindings.findChildViewById(rootView, id);
            if (repliedView == null) {
                break missingId;
            }
            id = R.id.timestamp_view;
            ChatMessageTimestampView timestampView = ViewBindings.findChildViewById(rootView, id);
            if (timestampView == null) {
                break missingId;
            }
            id = R.id.txt_size;
            TextView fileSizeView = ViewBindings.findChildViewById(rootView, id);
            if (fileSizeView == null) {
                break missingId;
            }
            id = R.id.txt_whispered;
            TextView whisperIcon = ViewBindings.findChildViewById(rootView, id);
            if (whisperIcon == null) {
                break missingId;
            }
            // This line is reached only when all twelve lookups succeeded. The cast requires
            // rootView itself to be a LinearLayout, or it throws ClassCastException here.
            return new ImageMessageBinding((LinearLayout) rootView, image, forwardIcon, recyclerView, downloadOverlay, chatMessageView, captionView, remoteIndicator, progressIndicator, repliedView, timestampView, fileSizeView, whisperIcon);
        }
        // getResourceName turns the numeric id into its package:type/name text. It throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the views of one voicemail row, taken from a CallHistoryItemBinding. These are the caller
 * image and name, the received time and duration texts, and the play, delete, mark-read and share
 * buttons. It extends SelectionViewHolder so that rows can take part in selection.
 */
package app.voicemail;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.CallHistoryItemBinding;

import com.telvafen.widget.UserImage;

import app.selection.SelectionViewHolder;

import le.Intrinsics;

public final class VoicemailViewHolder extends SelectionViewHolder {
    public final UserImage callerImage;
    public final TextView callerNameText;
    public final TextView durationText;
    public final ImageButton deleteButton;
    public final ImageButton markReadButton;
    public final ImageButton playButton;
    public final ImageButton shareButton;
    public final TextView receivedAtText;

    public VoicemailViewHolder(CallHistoryItemBinding binding) {
        // The root is computed in a static helper because nothing may run on this instance before
        // the super call.
        super(rootOf(binding));
        this.callerNameText = (TextView) binding.nameView;
        this.receivedAtText = (TextView) binding.receivedAtView;
        this.durationText = (TextView) binding.durationView;
        this.playButton = (ImageButton) binding.playButton;
        this.deleteButton = (ImageButton) binding.deleteButton;
        this.markReadButton = (ImageButton) binding.markReadButton;
        this.shareButton = (ImageButton) binding.shareButton;

        this.callerImage = (UserImage) binding.imageView;
    }

    private static RelativeLayout rootOf(CallHistoryItemBinding binding) {
        RelativeLayout root = (RelativeLayout) binding.root;
        // checkNotNullExpressionValue fails with the message getRoot(...) if the binding's root is
        // null.
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}

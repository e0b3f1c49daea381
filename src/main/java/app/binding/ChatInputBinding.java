/*
 * Holds the chat screen's views as final public fields, so callers reach each view by name. The
 * constructor is the only writer. It copies each argument into the field at the same position, and
 * nothing in the class reads or changes the views afterwards. Most fields are Android or AndroidX
 * widgets. Several are app types, such as CallAudioRouter, ChainedTask, ContactListHolder,
 * WorkTaskHelper and a1_2, and these are stored exactly as passed.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.a1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.callaudio.CallAudioRouter;
import app.work.ChainedTask;
import app.work.ContactListHolder;
import app.work.WorkTaskHelper;

import com.telvafen.sipphone.chats.recorder.ChatRecorderWidget;
import com.telvafen.sipphone.chats.widget.EmojiPicker;
import com.telvafen.widget.CustomLinearLayout;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserInput;

// View binding for the chat screen's input and header views.
public final class ChatInputBinding {
    /**
     * Kept alongside the child views; the class itself never adds, removes or reads children.
     */
    public final LinearLayout rootView;
    /**
     * The fields from here to videoButton all share the ImageButton type. A caller that swaps two
     * of them still compiles, so only the argument order decides which button lands where.
     */
    public final ImageButton attachButton;
    public final ImageButton emojiButton;
    public final ImageButton sendButton;
    public final ImageButton micButton;
    public final ImageButton cameraButton;
    public final ImageButton galleryButton;
    public final ImageButton fileButton;
    public final ImageButton locationButton;
    public final ImageButton voiceButton;
    public final ImageButton videoButton;
    /**
     * The only AppCompatImageView in the run of buttons; it sits between videoButton and
     * deleteButton in the parameter order.
     */
    public final AppCompatImageView stickerIcon;
    public final ImageButton deleteButton;
    public final ImageButton cancelButton;
    public final ImageButton editButton;
    /**
     * uploadProgress, downloadProgress and spinner are all ProgressBar, so their arguments are
     * told apart only by position.
     */
    public final ProgressBar uploadProgress;
    public final ProgressBar downloadProgress;
    public final UserInput messageInput;
    public final EmojiPicker emojiPicker;
    public final UserImage userAvatar;
    public final TextView titleText;
    public final RecyclerView messageList;
    /**
     * Holds whatever CallAudioRouter is passed as the refresh argument.
     */
    public final CallAudioRouter refreshLayout;
    public final FrameLayout loadingOverlay;
    public final LinearLayout replyContainer;
    public final FrameLayout bottomSheet;
    public final ChainedTask mediaPanel;
    public final ContactListHolder voicePanel;
    /**
     * Stored as passed; a1_2 is not used anywhere inside this class.
     */
    public final a1_2 lifecycleState;
    public final CustomLinearLayout toolbarLayout;
    public final LinearLayout recordingContainer;
    public final LinearLayout attachmentContainer;
    public final WorkTaskHelper contactPanel;
    public final RelativeLayout emptyState;
    public final LinearLayout footer;
    public final ProgressBar spinner;
    public final ChatRecorderWidget recorder;
    public final TextView statusText;
    public final TextView subtitleText;

    /**
     * Each parameter is written to exactly one field in declaration order, with no null checks. A
     * null argument leaves that final field null for the binding's whole lifetime.
     */
    public ChatInputBinding(LinearLayout root, ImageButton attach, ImageButton emoji,
            ImageButton send, ImageButton mic, ImageButton camera,
            ImageButton gallery, ImageButton file, ImageButton location,
            ImageButton voice, ImageButton video, AppCompatImageView sticker,
            ImageButton delete, ImageButton cancel, ImageButton edit,
            ProgressBar upProgress, ProgressBar downProgress, UserInput input,
            EmojiPicker picker, UserImage avatar, TextView title,
            RecyclerView list, CallAudioRouter refresh, FrameLayout loading,
            LinearLayout reply, FrameLayout bottomSheet, ChainedTask media,
            ContactListHolder voiceHolder, a1_2 lifecycle, CustomLinearLayout toolbar,
            LinearLayout recording, LinearLayout attachmentBar, WorkTaskHelper panel,
            RelativeLayout empty, LinearLayout footer, ProgressBar spinner,
            ChatRecorderWidget recorder, TextView status, TextView subtitle) {
        this.rootView = root;
        this.attachButton = attach;
        this.emojiButton = emoji;
        this.sendButton = send;
        this.micButton = mic;
        this.cameraButton = camera;
        this.galleryButton = gallery;
        this.fileButton = file;
        this.locationButton = location;
        this.voiceButton = voice;
        this.videoButton = video;
        this.stickerIcon = sticker;
        this.deleteButton = delete;
        this.cancelButton = cancel;
        this.editButton = edit;
        this.uploadProgress = upProgress;
        this.downloadProgress = downProgress;
        this.messageInput = input;
        this.emojiPicker = picker;
        this.userAvatar = avatar;
        this.titleText = title;
        this.messageList = list;
        this.refreshLayout = refresh;
        this.loadingOverlay = loading;
        this.replyContainer = reply;
        this.bottomSheet = bottomSheet;
        this.mediaPanel = media;
        this.voicePanel = voiceHolder;
        this.lifecycleState = lifecycle;
        this.toolbarLayout = toolbar;
        this.recordingContainer = recording;
        this.attachmentContainer = attachmentBar;
        this.contactPanel = panel;
        this.emptyState = empty;
        this.footer = footer;
        this.spinner = spinner;
        this.recorder = recorder;
        this.statusText = status;
        this.subtitleText = subtitle;
    }
}

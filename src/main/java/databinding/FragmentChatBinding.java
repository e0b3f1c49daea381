/*
 * Holds typed references to the views of the chat screen layout, so callers need no findViewById
 * calls or casts. inflate builds the view tree from R.layout.fragment_chat and hands its root to
 * bind. bind looks up the required children by id, wraps the five included sub-layouts in their
 * own binding classes and passes everything to the constructor. The constructor stores each view
 * under its layout-derived name and again under a second set of alias fields, so two fields can
 * point at the same view object. A missing required child stops bind with a NullPointerException
 * that names the resource id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.chats.recorder.ChatRecorderWidget;
import com.telvafen.sipphone.chats.widget.EmojiPicker;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.CustomLinearLayout;
import com.telvafen.widget.UserImage;

public final class FragmentChatBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to LinearLayout, and getRoot
     * returns this field.
     */
    public final LinearLayout rootView;
    public final ImageButton btnCall;
    public final ImageButton btnCamera;
    public final ImageButton btnConference;
    public final ImageButton btnCopy;
    public final ImageButton btnDelete;
    public final ImageButton btnDetails;
    public final ImageButton btnEdit;
    public final ImageButton btnForward;
    public final ImageButton btnRecord;
    public final ImageButton btnReply;
    public final ImageButton btnSend;
    public final ImageButton btnShare;
    public final ImageButton btnUnselect;
    public final ImageButton btnUpload;
    public final EditText editMsg;
    public final EmojiPicker emojiPicker;
    public final UserImage imgChatAvatar;
    public final TextView lblNewMessages;
    public final RecyclerView listMessages;
    /**
     * ltAudio, ltDocument, ltEdit, ltImage and ltReply are bindings for included sub-layouts, each
     * built by its own class's bind from the view found under the matching id. Their children are
     * reached one level further down, such as ltAudio.seekbar.
     */
    public final LayoutChatAudioBinding ltAudio;
    public final LinearLayout ltChatSend;
    public final LayoutChatDocumentBinding ltDocument;
    public final LayoutChatEditBinding ltEdit;
    public final LayoutChatImageBinding ltImage;
    public final CustomLinearLayout ltMessages;
    public final LinearLayout ltPreview;
    public final LayoutChatReplyBinding ltReply;
    public final LinearLayout ltSelection;
    public final LinearLayout ltTitle;
    public final ChatRecorderWidget recorder;
    public final TextView txtTitle;
    /** The input row's views under the names the chat screen's Java handlers use. */
    public final EditText messageInput;
    /**
     * editButton through titleText hold no views of their own. The constructor copies references
     * from the primary fields, so editButton is the same ImageButton object as btnUpload, and a
     * listener set through one is set on both.
     */
    public final ImageButton editButton;
    public final ImageButton emojiButton;
    public final ImageButton voiceButton;
    public final ImageButton stickerIcon;
    public final TextView titleText;
    /** Shown while a call or a conference from this chat is being placed. */
    public final View callProgress;
    public final View conferenceProgress;
    /** The chat's status line under the title. */
    public final TextView txtSubtitle;
    /** The title bar and selection bar views under the names the chat screen's Java handlers use. */
    public final View ltCall;
    /**
     * ltCall and ltConference are typed as View but hold the btnCall and btnConference buttons
     * themselves.
     */
    public final View ltConference;
    /**
     * recordingContainer through refreshLayout are also aliases filled in the constructor.
     * refreshLayout, for example, is the ltAudio sub-binding, not a separate view.
     */
    public final LinearLayout recordingContainer;
    public final LinearLayout footer;
    public final ImageButton micButton;
    public final ImageButton deleteButton;
    public final ImageButton fileButton;
    public final ImageButton videoButton;
    public final ImageButton cameraButton;
    public final TextView subtitleText;
    public final TextView statusText;
    public final LayoutChatAudioBinding refreshLayout;

    /**
     * Takes views that bind has already located and does not check them for null. A caller using
     * it directly must pass a non-null rootView, because the constructor calls findViewById on it.
     */
    public FragmentChatBinding(LinearLayout rootView, ImageButton btnCall, ImageButton btnCamera, ImageButton btnConference, ImageButton btnCopy, ImageButton btnDelete, ImageButton btnDetails, ImageButton btnEdit, ImageButton btnForward, ImageButton btnRecord, ImageButton btnReply, ImageButton btnSend, ImageButton btnShare, ImageButton btnUnselect, ImageButton btnUpload, EditText editMsg, EmojiPicker emojiPicker, UserImage imgChatAvatar, TextView lblNewMessages, RecyclerView listMessages, LayoutChatAudioBinding ltAudio, LinearLayout ltChatSend, LayoutChatDocumentBinding ltDocument, LayoutChatEditBinding ltEdit, LayoutChatImageBinding ltImage, CustomLinearLayout ltMessages, LinearLayout ltPreview, LayoutChatReplyBinding ltReply, LinearLayout ltSelection, LinearLayout ltTitle, ChatRecorderWidget recorder, TextView txtTitle) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.btnCamera = btnCamera;
        this.btnConference = btnConference;
        this.btnCopy = btnCopy;
        this.btnDelete = btnDelete;
        this.btnDetails = btnDetails;
        this.btnEdit = btnEdit;
        this.btnForward = btnForward;
        this.btnRecord = btnRecord;
        this.btnReply = btnReply;
        this.btnSend = btnSend;
        this.btnShare = btnShare;
        this.btnUnselect = btnUnselect;
        this.btnUpload = btnUpload;
        this.editMsg = editMsg;
        this.emojiPicker = emojiPicker;
        this.imgChatAvatar = imgChatAvatar;
        this.lblNewMessages = lblNewMessages;
        this.listMessages = listMessages;
        this.ltAudio = ltAudio;
        this.ltChatSend = ltChatSend;
        this.ltDocument = ltDocument;
        this.ltEdit = ltEdit;
        this.ltImage = ltImage;
        this.ltMessages = ltMessages;
        this.ltPreview = ltPreview;
        this.ltReply = ltReply;
        this.ltSelection = ltSelection;
        this.ltTitle = ltTitle;
        this.recorder = recorder;
        this.txtTitle = txtTitle;
        // From here on each alias points at an object already passed in; for example, messageInput
        // and editMsg end up as the same EditText.
        this.messageInput = editMsg;
        this.editButton = btnUpload;
        this.emojiButton = btnCamera;
        this.voiceButton = btnRecord;
        this.stickerIcon = btnSend;
        this.titleText = lblNewMessages;
        // Unlike the parameters, these three come from a plain findViewById on the root, which
        // returns null when no view in the tree has that id. bind never checks them, so callers
        // must allow for null here.
        this.callProgress = rootView.findViewById(R.id.call_progress);
        this.conferenceProgress = rootView.findViewById(R.id.conference_progress);
        this.txtSubtitle = rootView.findViewById(R.id.txt_subtitle);
        this.ltCall = btnCall;
        this.ltConference = btnConference;
        this.recordingContainer = ltSelection;
        this.footer = ltTitle;
        this.micButton = btnCopy;
        this.deleteButton = btnShare;
        this.fileButton = btnEdit;
        this.videoButton = btnReply;
        this.cameraButton = btnDelete;
        this.subtitleText = txtTitle;
        // Reads the txtSubtitle field set above, not a parameter, so this line must stay after
        // that assignment. Java rejects reading a blank final field by its simple name before it
        // is set, and the value can be null as noted at that lookup.
        this.statusText = txtSubtitle;
        // refreshLayout is the same ltAudio sub-binding object, so both fields reach the same
        // audio row views.
        this.refreshLayout = ltAudio;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent, so the root gets no layout parameters from a parent
     * and must be attached by the caller.
     */
    public static FragmentChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent, which is what bind needs. parent is still passed so the root's layout
        // parameters are generated for that parent.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation; with attachToParent true and a null
            // parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required children in a fixed order and stops at the first one missing. rootView
     * must be the root of this layout and a LinearLayout, or the cast at the end throws
     * ClassCastException.
     */
    public static FragmentChatBinding bind(View rootView) {
        int id;
        // Labeled block: any break jumps past the return to the error path below, and id then
        // holds the resource id of the view that was not found.
        missingId:
        {
            // id is set before each lookup, so a missing btn_camera, for example, leaves id equal
            // to R.id.btn_camera when the break happens.
            id = R.id.btn_call;
            // findChildViewById searches the children of rootView, so a match on the root's own id
            // does not count, and it returns null when rootView is not a ViewGroup.
            ImageButton btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }
            id = R.id.btn_camera;
            ImageButton btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }
            id = R.id.btn_conference;
            ImageButton btnConference = ViewBindings.findChildViewById(rootView, id);
            if (btnConference == null) {
                break missingId;
            }
            id = R.id.btn_copy;
            ImageButton btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }
            id = R.id.btn_delete;
            ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.btn_details;
            ImageButton btnDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnDetails == null) {
                break missingId;
            }
            id = R.id.btn_edit;
            ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }
            id = R.id.btn_forward;
            ImageButton btnForward = ViewBindings.findChildViewById(rootView, id);
            if (btnForward == null) {
                break missingId;
            }
            id = R.id.btn_record;
            ImageButton btnRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnRecord == null) {
                break missingId;
            }
            id = R.id.btn_reply;
            ImageButton btnReply = ViewBindings.findChildViewById(rootView, id);
            if (btnReply == null) {
                break missingId;
            }
            id = R.id.btn_send;
            ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.btn_share;
            ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }
            id = R.id.btn_unselect;
            ImageButton btnUnselect = ViewBindings.findChildViewById(rootView, id);
            if (btnUnselect == null) {
                break missingId;
            }
            id = R.id.btn_upload;
            ImageButton btnUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnUpload == null) {
                break missingId;
            }
            id = R.id.edit_msg;
            EditText editMsg = ViewBindings.findChildViewById(rootView, id);
            if (editMsg == null) {
                break missingId;
            }
            id = R.id.emoji_picker;
            EmojiPicker emojiPicker = ViewBindings.findChildViewById(rootView, id);
            if (emojiPicker == null) {
                break missingId;
            }
            id = R.id.img_chat_avatar;
            UserImage imgChatAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgChatAvatar == null) {
                break missingId;
            }
            id = R.id.lbl_new_messages;
            TextView lblNewMessages = ViewBindings.findChildViewById(rootView, id);
            if (lblNewMessages == null) {
                break missingId;
            }
            id = R.id.list_messages;
            RecyclerView listMessages = ViewBindings.findChildViewById(rootView, id);
            if (listMessages == null) {
                break missingId;
            }
            id = R.id.lt_audio;
            View ltAudioView = ViewBindings.findChildViewById(rootView, id);
            if (ltAudioView == null) {
                break missingId;
            }
            // The included layout is bound at once by LayoutChatAudioBinding.bind. That call
            // throws its own NullPointerException if one of its children is missing, before the
            // rest of this screen is checked.
            LayoutChatAudioBinding ltAudio = LayoutChatAudioBinding.bind(ltAudioView);
            id = R.id.lt_chat_send;
            LinearLayout ltChatSend = ViewBindings.findChildViewById(rootView, id);
            if (ltChatSend == null) {
                break missingId;
            }
            id = R.id.lt_document;
            View ltDocumentView = ViewBindings.findChildViewById(rootView, id);
            if (ltDocumentView == null) {
                break missingId;
            }
            // Same as ltAudio: a missing child inside the document sub-layout throws from that
            // class's bind, not from this one.
            LayoutChatDocumentBinding ltDocument = LayoutChatDocumentBinding.bind(ltDocumentView);
            id = R.id.lt_edit;
            View ltEditView = ViewBindings.findChildViewById(rootView, id);
            if (ltEditView == null) {
                break missingId;
            }
            LayoutChatEditBinding ltEdit = LayoutChatEditBinding.bind(ltEditView);
            id = R.id.lt_image;
            View ltImageView = ViewBindings.findChildViewById(rootView, id);
            if (ltImageView == null) {
                break missingId;
            }
            LayoutChatImageBinding ltImage = LayoutChatImageBinding.bind(ltImageView);
            id = R.id.lt_messages;
            CustomLinearLayout ltMessages = ViewBindings.findChildViewById(rootView, id);
            if (ltMessages == null) {
                break missingId;
            }
            id = R.id.lt_preview;
            LinearLayout ltPreview = ViewBindings.findChildViewById(rootView, id);
            if (ltPreview == null) {
                break missingId;
            }
            id = R.id.lt_reply;
            View ltReplyView = ViewBindings.findChildViewById(rootView, id);
            if (ltReplyView == null) {
                break missingId;
            }
            LayoutChatReplyBinding ltReply = LayoutChatReplyBinding.bind(ltReplyView);
            id = R.id.lt_selection;
            LinearLayout ltSelection = ViewBindings.findChildViewById(rootView, id);
            if (ltSelection == null) {
                break missingId;
            }
            id = R.id.lt_title;
            LinearLayout ltTitle = ViewBindings.findChildViewById(rootView, id);
            if (ltTitle == null) {
                break missingId;
            }
            id = R.id.recorder;
            ChatRecorderWidget recorder = ViewBindings.findChildViewById(rootView, id);
            if (recorder == null) {
                break missingId;
            }
            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            // Reached only when all checks passed. The checked views pass through, and the
            // constructor derives the alias fields and the three unchecked views.
            return new FragmentChatBinding((LinearLayout) rootView, btnCall, btnCamera, btnConference, btnCopy, btnDelete, btnDetails, btnEdit, btnForward, btnRecord, btnReply, btnSend, btnShare, btnUnselect, btnUpload, editMsg, emojiPicker, imgChatAvatar, lblNewMessages, listMessages, ltAudio, ltChatSend, ltDocument, ltEdit, ltImage, ltMessages, ltPreview, ltReply, ltSelection, ltTitle, recorder, txtTitle);
        }
        // Turns the failing id into its full resource name in package:type/entry form, so the
        // message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing has been constructed at this point, so the caller gets the exception and no
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * One holder class serves five separate layouts, and each public constructor fills only the field
 * group of its own layout, leaving every other field null. All five constructors first call the
 * private one, so root is the one field every instance sets. Fields are not final, so callers can
 * reassign them after construction. A reader must use only the group that matches the constructor
 * that built the instance, because nothing records which layout it holds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.telvafen.sipphone.chats.widget.ChatMessageTimestampView;
import com.telvafen.sipphone.chats.widget.ChatMessageView;
import com.telvafen.sipphone.chats.widget.RepliedMessageView;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.contacts.ContactsGroup;
import com.telvafen.widget.CompactSpinner;
import com.telvafen.widget.MessageView;
import com.telvafen.widget.SearchInput;
import com.telvafen.widget.UserImage;

// View bindings merged by the minifier: chat_message_video, item_call_history, item_voice_mail,
// dialog_audio_player and view_contact_list. Each constructor fills the views of its layout.
public final class CallHistoryItemBinding {
    /**
     * This is the outermost view, set by every constructor through the private one. It is typed
     * View because the five roots differ: LinearLayout, RelativeLayout and ContactList.
     */
    public View root;

    // chat_message_video
    public LinearLayout container;
    public TextView forwardIcon;
    public RecyclerView recyclerView;
    public ChatMessageView chatMessageView;
    public TextView tapTarget;
    public RepliedMessageView repliedView;
    public ChatMessageTimestampView timestampView;
    public TextView videoDuration;
    public ShapeableImageView videoPreview;

    // item_call_history
    public ImageButton buttonCall;
    public ImageButton buttonVideo;
    public ImageButton buttonMessage;
    public UserImage userImage;
    public ImageView imageCallType;
    public TextView textTime;
    public TextView textName;
    public TextView textNumber;

    // item_voice_mail
    public ImageButton deleteButton;
    public ImageButton playButton;
    public ImageButton markReadButton;
    public ImageButton shareButton;
    public UserImage imageView;
    public TextView durationView;
    public TextView receivedAtView;
    public TextView nameView;

    // dialog_audio_player
    public ImageView cancelBtn;
    public ImageView downloadBtn;
    public CircularProgressIndicator indefiniteProgress;
    public TextView mediaDetails;
    public ImageView mediaPic;
    public TextView mediaTitle;
    public ImageView playBtn;
    public View progress;
    public AppCompatSeekBar seekbar;

    // view_contact_list
    public FloatingActionButton btnAddContact;
    public CompactSpinner contactFilter;
    public RecyclerView contactList;
    public MessageView embeddedMessage;
    public MessageView fullScreenMessage;
    public TextView lblCallNumber;
    public TextView callNumberLabel;
    public ContactsGroup participantsGroup;
    public ContactsGroup contactsGroup;
    public View contentLayout;
    public SearchInput search;
    public SearchInput searchInput;

    /**
     * Every public constructor takes this step first, recording the root so the later steps only
     * fill their own group.
     */
    private CallHistoryItemBinding(View root) {
        this.root = root;
    }

    /**
     * For the video message, the root LinearLayout is stored both as root and as container, so
     * either field reaches the same object.
     */
    public CallHistoryItemBinding(LinearLayout root, TextView lblForwarded, RecyclerView lstReactions,
            ChatMessageView messageHolder, TextView messageText, RepliedMessageView reply,
            ChatMessageTimestampView timestampView, TextView txtVideoDuration, ShapeableImageView videoPreview) {
        this(root);
        this.container = root;
        this.forwardIcon = lblForwarded;
        this.recyclerView = lstReactions;
        this.chatMessageView = messageHolder;
        this.tapTarget = messageText;
        this.repliedView = reply;
        this.timestampView = timestampView;
        this.videoDuration = txtVideoDuration;
        this.videoPreview = videoPreview;
    }

    /**
     * This call history constructor and the voicemail one below both take a RelativeLayout root
     * and nine arguments. Java tells them apart only by the fifth argument: a UserImage here, a
     * fourth ImageButton there. Adding or dropping a button therefore changes which overload
     * binds.
     */
    public CallHistoryItemBinding(RelativeLayout root, ImageButton btnCall, ImageButton btnDetails, ImageButton btnMessage,
            UserImage callerPicture, ImageView imgCallType, TextView lblCallInfo, TextView lblPartyInfo, TextView lblViaInfo) {
        this(root);
        this.buttonCall = btnCall;
        this.buttonVideo = btnDetails;
        this.buttonMessage = btnMessage;
        this.userImage = callerPicture;
        this.imageCallType = imgCallType;
        this.textTime = lblCallInfo;
        this.textName = lblPartyInfo;
        this.textNumber = lblViaInfo;
    }

    /**
     * For the voicemail row, each parameter goes to one field in the listed order. Four arguments
     * share the ImageButton type, so swapping two still compiles.
     */
    public CallHistoryItemBinding(RelativeLayout root, ImageButton btnActionCall, ImageButton btnActionSeen,
            ImageButton btnActionUnseen, ImageButton btnActionView, UserImage callerPicture, TextView txtDuration,
            TextView txtReceivedAt, TextView txtUserName) {
        this(root);
        this.deleteButton = btnActionCall;
        this.playButton = btnActionSeen;
        this.markReadButton = btnActionUnseen;
        this.shareButton = btnActionView;
        this.imageView = callerPicture;
        this.durationView = txtDuration;
        this.receivedAtView = txtReceivedAt;
        this.nameView = txtUserName;
    }

    /**
     * For the audio player dialog, progress is declared as View so this constructor can store a
     * CircularProgressIndicator there, while the contact list constructor stores a LinearLayout.
     */
    public CallHistoryItemBinding(LinearLayout root, ImageView cancelBtn, ImageView downloadBtn,
            CircularProgressIndicator indefiniteProgress, TextView mediaDetails, ImageView mediaPic, TextView mediaTitle,
            ImageView playBtn, CircularProgressIndicator progress, AppCompatSeekBar seekbar) {
        this(root);
        this.cancelBtn = cancelBtn;
        this.downloadBtn = downloadBtn;
        this.indefiniteProgress = indefiniteProgress;
        this.mediaDetails = mediaDetails;
        this.mediaPic = mediaPic;
        this.mediaTitle = mediaTitle;
        this.playBtn = playBtn;
        this.progress = progress;
        this.seekbar = seekbar;
    }

    /**
     * For the contact list, four views are stored under two names each:
     * lblCallNumber/callNumberLabel, participantsGroup/contactsGroup, progress/contentLayout and
     * search/searchInput. Both names of a pair point to the same object.
     */
    public CallHistoryItemBinding(ContactList root, FloatingActionButton btnAddContact, CompactSpinner contactFilter,
            RecyclerView contactList, MessageView embeddedMessage, MessageView fullScreenMessage, TextView lblCallNumber,
            ContactsGroup participantsGroup, LinearLayout progress, SearchInput search) {
        this(root);
        this.btnAddContact = btnAddContact;
        this.contactFilter = contactFilter;
        this.contactList = contactList;
        this.embeddedMessage = embeddedMessage;
        this.fullScreenMessage = fullScreenMessage;
        this.lblCallNumber = lblCallNumber;
        this.callNumberLabel = lblCallNumber;
        this.participantsGroup = participantsGroup;
        this.contactsGroup = participantsGroup;
        // The progress field is shared with the audio player group, so for a contact list instance
        // it holds a LinearLayout. Casting it to CircularProgressIndicator would throw
        // ClassCastException.
        this.progress = progress;
        this.contentLayout = progress;
        this.search = search;
        this.searchInput = search;
    }
}

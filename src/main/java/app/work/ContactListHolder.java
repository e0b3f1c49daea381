/*
 * Holds the views of several inflated layouts, or the state of a keypad function, in one class
 * whose kind decides what the shared fields mean. The layout constructors and of() fill generic
 * slots (first, second, third) and, for some layouts, named fields that point at the same views.
 * The tone constructor builds a published stream of tone playback gated by silent mode, and apply
 * serves the keypad kinds, turning typed input or a lookup result into keypad or dialer state.
 */
package app.work;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.dialer.InCallButtonView;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.SearchLayoutView;
import com.telvafen.widget.UserImage;

import app.audio.PlayerCommand;
import app.audio.TonePlayer;
import app.contacts.ContactListHelper;
import app.dispatch.SwitchingDelegate;
import app.dispatch5.SettingsDefaults;
import app.dispatch5.SettingsStore;
import app.events.ActionConsumer;
import app.worker.IdEquality;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.dialer.DialerViewState;
import com.telvafen.sipphone.dialer.keypad.ExtensionStatus;
import com.telvafen.sipphone.dialer.keypad.KeypadState$Action;
import dispatch.KeypadState;
import dispatch.KeypadVmImpl;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.Optional;

// View bindings merged by the minifier. kind tells which layout filled the instance:
// 13 chat_message_reaction_item, 14 chat_message_timestamp, 15 dialog_extra_actions,
// 17 fragment_change_profile, 20 fragment_schedule_participants, 22 item_audio_route,
// 23 item_group_participant, 24 item_choose_contact_number, 25 a chat message row,
// 19 fragment_presence. Kinds 9 and 27 are functions of the keypad (see apply), and kind 0 holds
// the keypad tones: tone commands sent to subject play on tonePlayer while silent mode is off.
public class ContactListHolder implements Function {
    /**
     * Fixed at construction; apply and readers of the generic slots depend on it to know what
     * first, second and third hold.
     */
    public final int kind;
    /**
     * Null for holders that bind no layout: the tone holder, the keypad functions and the chat
     * timestamp views.
     */
    public Object root;
    public Object first;
    public Object second;
    public Object third;
    public Object secondView;
    public Object thirdView;
    public Object primaryView;
    public Object secondaryView;
    public Object emojiView;
    public Object numberView;
    public Object textView;
    public Object checkBox;
    public Object container;
    public Object nameText;
    public Object dateText;
    public Object attTransferButton;
    public Object blindTransferButton;
    public Object conferenceAddButton;
    public Object scheduleAddButton;
    public Object contactList;
    public Object view;
    public Object blfList;
    public Object searchLayout;
    public Object presenceList;
    public Object tonePlayer;
    public Object settings;
    public Object subject;
    public Object updates;
    public Object command;
    public Object stream;
    public Object source;

    /**
     * Every other constructor starts here, so kind and root are set before any slot.
     */
    private ContactListHolder(Object root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    public ContactListHolder(ConstraintLayout root, TextView txtEmoji, TextView txtNumber, int kind) {
        this(root, kind);
        this.emojiView = txtEmoji;
        this.numberView = txtNumber;
    }

    public ContactListHolder(TonePlayer tonePlayer, SettingsStore settings) {
        this(null, 0);
        this.tonePlayer = tonePlayer;
        this.settings = settings;
        // subject and updates are one PublishSubject, so commands pushed through either name reach
        // the same observers.
        this.subject = this.updates = PublishSubject.create();
        this.command = new PlayerCommand(tonePlayer);
        // Connected by the view model holding this; tones stop when silent mode turns on.
        ConnectableObservable tones = SettingsDefaults.silentMode(settings).map(silent -> !((Boolean) silent))
                .switchMap(new SwitchingDelegate(17, this)).doOnNext(new ActionConsumer(2, this)).publish();
        // stream and source name the same ConnectableObservable; because of publish(), the
        // silent-mode pipeline runs only once connect is called, and then serves every subscriber
        // from one upstream subscription.
        this.stream = this.source = tones;
    }

    // Kind 9: (action, keypad view model, context); kind 27: (initial dialer state, number, context).
    public ContactListHolder(Object first, Object second, Hilt_App context, int kind) {
        // The keypad functions keep no root; third holds the app context that apply reads.
        this(null, kind);
        this.first = first;
        this.second = second;
        this.third = context;
    }

    /**
     * The three views sit both in the generic slots and in named fields, so code can read either.
     */
    public ContactListHolder(LinearLayout root, RecyclerView blfList, SearchLayoutView layoutMain, RecyclerView presenceList, int kind) {
        this(root, kind);
        this.first = this.blfList = blfList;
        this.second = this.searchLayout = layoutMain;
        this.third = this.presenceList = presenceList;
    }

    @Override
    public Object apply(Object obj) {
        // Read before the kind check because both keypad kinds keep the context in third.
        Hilt_App context = (Hilt_App) this.third;
        if (this.kind == 9) {
            // The typed input with no contact found yet, then the contact's name and status.
            String input = (String) obj;
            KeypadState$Action action = (KeypadState$Action) this.first;
            // Starts with an empty name and EMPTY status while keeping the typed input and action,
            // so the keypad can show the number before any lookup answers.
            KeypadState initial = new KeypadState(input, "", ExtensionStatus.EMPTY, action);
            ContactListHelper helper = ((KeypadVmImpl) this.second).contactListHelper;
            // startWithItem emits that initial state first; each later result of the number lookup
            // is mapped by a ChainedTask of kind 1 built from the same initial state, input,
            // context and action.
            return helper.observeByNumber(input, true).map(new ChainedTask(initial, input, context, action, 1)).startWithItem(initial);
        }
        // Kind 27: a found contact gives the dialer its name and status; none keeps the initial state.
        Optional optional = (Optional) obj;
        // An empty Optional counts as no contact.
        ImmutableContact contact = (ImmutableContact) (optional.isPresent() ? optional.get() : null);
        if (contact == null) {
            // For kind 27, first holds the initial dialer state, returned unchanged.
            return this.first;
        }
        // The number kept in second stays the shown number; statusOf gives ExtensionStatus.EMPTY
        // when the contact has no presence status, so a found contact without presence still shows
        // its name.
        return new DialerViewState((String) this.second, contact.getDisplayName(), ContactStatus.statusOf(contact, context));
    }

    /**
     * No root view is kept; the three views sit only in the generic slots, in the order delivery
     * status, reactions, timestamp.
     */
    public ContactListHolder(ImageView imgDeliveryStatus, TextView txtReactions, TextView txtTimestamp, int kind) {
        this(null, kind);
        this.first = imgDeliveryStatus;
        this.second = txtReactions;
        this.third = txtTimestamp;
    }

    /**
     * second and third stay null; the divider goes in first and the two transfer buttons only in
     * named fields.
     */
    public ContactListHolder(LinearLayout root, View hline1, InCallButtonView incallAttTransfer,
            InCallButtonView incallBlindTransfer, int kind) {
        this(root, kind);
        this.first = hline1;
        this.attTransferButton = incallAttTransfer;
        this.blindTransferButton = incallBlindTransfer;
    }

    /**
     * The divider goes in first, the profile list and status text only in secondView and
     * thirdView.
     */
    public ContactListHolder(FrameLayout root, View hline, RecyclerView listProfiles, TextView timeBasedStatus, int kind) {
        this(root, kind);
        this.first = hline;
        this.secondView = listProfiles;
        this.thirdView = timeBasedStatus;
    }

    /**
     * As with the list constructor, each view is stored twice, once generically and once by name.
     */
    public ContactListHolder(RelativeLayout root, ExtendedFloatingActionButton btnConferenceAdd,
            FloatingActionButton btnScheduleAdd, ContactList contactList, int kind) {
        this(root, kind);
        this.first = btnConferenceAdd;
        this.second = btnScheduleAdd;
        this.third = contactList;
        this.conferenceAddButton = btnConferenceAdd;
        this.scheduleAddButton = btnScheduleAdd;
        this.contactList = contactList;
    }

    /**
     * Only primaryView and secondaryView are set; first, second and third stay null.
     */
    public ContactListHolder(LinearLayout root, TextView lblName, ProgressBar progress, int kind) {
        this(root, kind);
        this.primaryView = lblName;
        this.secondaryView = progress;
    }

    /**
     * Always kind 23; the delete image goes in first, the name and picture in secondView and
     * thirdView.
     */
    public ContactListHolder(RelativeLayout root, ImageView imgDel, TextView txtUserName, UserImage userImage) {
        this(root, 23);
        this.first = imgDel;
        this.secondView = txtUserName;
        this.thirdView = userImage;
    }

    // Binds item_choose_contact_number, or the author and date rows of a chat message.
    public static ContactListHolder of(View rootView) {
        // Holds the id of the last view looked up, so the error below names the one that was
        // missing.
        int id;
        missingId:
        {
            // A chk_number child selects the number-choice row (kind 24); without it the root is
            // bound as a chat message row (kind 25).
            if (ViewBindings.findChildViewById(rootView, R.id.chk_number) != null) {
                id = R.id.chk_number;
                // chk_number is looked up again to keep it; the check above already proved it
                // present.
                CheckBox chkNumber = ViewBindings.findChildViewById(rootView, id);
                id = R.id.txt_number;
                TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
                if (txtNumber == null) {
                    break missingId;
                }
                ContactListHolder holder = new ContactListHolder(rootView, 24);
                // This layout's root must be a LinearLayout, otherwise the cast throws
                // ClassCastException.
                holder.container = (LinearLayout) rootView;
                holder.checkBox = chkNumber;
                // The check box is kept both as checkBox and as secondView.
                holder.secondView = chkNumber;
                holder.textView = txtNumber;
                return holder;
            }
            id = R.id.txt_author;
            TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
            if (txtAuthor == null) {
                break missingId;
            }
            id = R.id.txt_date;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }
            ContactListHolder holder = new ContactListHolder(rootView, 25);
            holder.view = rootView;
            holder.nameText = txtAuthor;
            holder.dateText = txtDate;
            return holder;
        }
        // Example: if txt_author exists but txt_date does not, id still holds R.id.txt_date, so
        // the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

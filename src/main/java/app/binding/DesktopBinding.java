/*
 * Holds the views of two separate screens in one immutable object: a main screen with a drawer,
 * tabs, badges and a call banner, and a call-forwarding destination form. Each of the two
 * constructors fills its own screen's fields and explicitly sets every field of the other screen
 * to null. Many views are stored under two names, so either name reaches the same object. A reader
 * must know which constructor built the instance, since nothing records it and the other screen's
 * fields are null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvafen.widget.CustomLinearLayout;

// View binding merged by the minifier: the main screen (activity_main) and the forwarding
// destination screen (fragment_forward_destination). Each constructor fills its own views.
public final class DesktopBinding {
    /**
     * Both constructors set this field. It is typed View because the main screen's root is a
     * DrawerLayout and the forwarding screen's root is a RelativeLayout.
     */
    public final View rootView;

    // activity_main
    public final DrawerLayout drawerLayout;
    public final TextView btnCallHistoryLabel;
    public final TextView btnChatsLabel;
    public final TextView btnContactsLabel;
    public final TextView btnDialerLabel;
    public final TextView btnPresenceLabel;
    public final TextView btnVmailsLabel;
    /**
     * The six tab fields repeat the six btn*Label views one for one, with badgesTab getting the
     * chats label. Changing a tab's text or visibility through either name affects the same view.
     */
    public final TextView callHistoryTab;
    public final TextView badgesTab;
    public final TextView contactsTab;
    public final TextView dialerTab;
    public final TextView presenceTab;
    public final TextView voiceMailsTab;
    public final LinearLayout callBadge;
    public final CustomLinearLayout customLayout;
    public final View fullScreenVideo;
    /**
     * This is the same object as fullScreenVideo.
     */
    public final View playerView;
    public final ImageView imgCallState;
    public final NavigationView navView;
    /**
     * This is the same object as navView.
     */
    public final NavigationView navigationView;
    public final ConstraintLayout tabs;
    public final Toolbar toolbar;
    public final TextView txtCallTitle;
    public final TextView txtNumMissedCalls;
    public final TextView txtNumUnreadChats;
    public final TextView txtNumUnreadVmails;
    // The names the event consumer uses: the chat tab and its badge (hidden together when chat is
    // off), the missed-calls and voicemail badges, and the layout holding the fragments.
    public final TextView chatsLabel;
    public final TextView unreadChatsBadge;
    public final TextView missedCallsBadge;
    public final TextView voicemailBadge;
    public final CustomLinearLayout fragmentHolder;

    // fragment_forward_destination
    public final Button applyButton;
    public final Button cancelButton;
    public final EditText externalNumberEdit;
    public final EditText externalNumberInput;
    public final TextView extensionName;
    public final TextView extensionNumber;
    public final Spinner forwardModeSelector;
    public final Spinner fwdModeSpinner;
    public final RelativeLayout extensionLayout;
    public final LinearLayout numberLayout;
    public final LinearLayout externalNumberGroup;
    public final LinearLayout reboundLayout;
    public final RelativeLayout systemExtensionLayout;
    public final LinearLayout use302Layout;
    public final LinearLayout vmailLayout;
    public final SwitchMaterial reboundCheckbox;
    public final SwitchMaterial reboundSwitch;
    public final TextView systemExtensionName;
    public final TextView systemExtensionNumber;
    public final TextView title;
    public final SwitchMaterial use302Checkbox;
    public final SwitchMaterial deflectSwitch;
    public final SwitchMaterial vmailCheckbox;
    public final SwitchMaterial voiceMailSwitch;

    /**
     * The first parameter's type picks this overload over the forwarding one, DrawerLayout against
     * RelativeLayout. Ten of the parameters are TextViews, so argument order alone decides which
     * label lands in which field.
     */
    public DesktopBinding(DrawerLayout rootView, TextView btnCallHistoryLabel, TextView btnChatsLabel,
            TextView btnContactsLabel, TextView btnDialerLabel, TextView btnPresenceLabel, TextView btnVmailsLabel,
            LinearLayout callBadge, CustomLinearLayout customLayout, DrawerLayout drawerLayout, View fullScreenVideo,
            ImageView imgCallState, NavigationView navView, ConstraintLayout tabs, Toolbar toolbar, TextView txtCallTitle,
            TextView txtNumMissedCalls, TextView txtNumUnreadChats, TextView txtNumUnreadVmails) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.btnCallHistoryLabel = btnCallHistoryLabel;
        this.btnChatsLabel = btnChatsLabel;
        this.btnContactsLabel = btnContactsLabel;
        this.btnDialerLabel = btnDialerLabel;
        this.btnPresenceLabel = btnPresenceLabel;
        this.btnVmailsLabel = btnVmailsLabel;
        this.callHistoryTab = btnCallHistoryLabel;
        this.badgesTab = btnChatsLabel;
        this.contactsTab = btnContactsLabel;
        this.dialerTab = btnDialerLabel;
        this.presenceTab = btnPresenceLabel;
        this.voiceMailsTab = btnVmailsLabel;
        this.callBadge = callBadge;
        this.customLayout = customLayout;
        this.fullScreenVideo = fullScreenVideo;
        this.playerView = fullScreenVideo;
        this.imgCallState = imgCallState;
        this.navView = navView;
        this.navigationView = navView;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.txtCallTitle = txtCallTitle;
        this.txtNumMissedCalls = txtNumMissedCalls;
        this.txtNumUnreadChats = txtNumUnreadChats;
        this.txtNumUnreadVmails = txtNumUnreadVmails;
        // These are plain reference assignments from the same arguments, so for example
        // unreadChatsBadge and txtNumUnreadChats are one view, and hiding one hides the other.
        this.chatsLabel = btnChatsLabel;
        this.unreadChatsBadge = txtNumUnreadChats;
        this.missedCallsBadge = txtNumMissedCalls;
        this.voicemailBadge = txtNumUnreadVmails;
        this.fragmentHolder = customLayout;
        // Every final field must be assigned in each constructor, so all forwarding-screen fields
        // get null here. Calling a method on any of them on a main-screen instance throws
        // NullPointerException.
        this.applyButton = null;
        this.cancelButton = null;
        this.externalNumberEdit = null;
        this.externalNumberInput = null;
        this.extensionName = null;
        this.extensionNumber = null;
        this.forwardModeSelector = null;
        this.fwdModeSpinner = null;
        this.extensionLayout = null;
        this.numberLayout = null;
        this.externalNumberGroup = null;
        this.reboundLayout = null;
        this.systemExtensionLayout = null;
        this.use302Layout = null;
        this.vmailLayout = null;
        this.reboundCheckbox = null;
        this.reboundSwitch = null;
        this.systemExtensionName = null;
        this.systemExtensionNumber = null;
        this.title = null;
        this.use302Checkbox = null;
        this.deflectSwitch = null;
        this.vmailCheckbox = null;
        this.voiceMailSwitch = null;
    }

    /**
     * Several of the nineteen parameters share a type (five TextViews, four LinearLayouts, three
     * SwitchMaterials), so argument order decides the mapping and a swap still compiles.
     */
    public DesktopBinding(RelativeLayout rootView, Button applyButton, Button cancelButton, EditText externalNumberEdit,
            TextView extensionName, TextView extensionNumber, Spinner forwardModeSelector, RelativeLayout extensionLayout,
            LinearLayout numberLayout, LinearLayout reboundLayout, RelativeLayout systemExtensionLayout,
            LinearLayout use302Layout, LinearLayout vmailLayout, SwitchMaterial reboundCheckbox,
            TextView systemExtensionName, TextView systemExtensionNumber, TextView title, SwitchMaterial use302Checkbox,
            SwitchMaterial vmailCheckbox) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.externalNumberEdit = externalNumberEdit;
        // externalNumberInput is the same EditText as externalNumberEdit, just as fwdModeSpinner
        // below is the same Spinner as forwardModeSelector.
        this.externalNumberInput = externalNumberEdit;
        this.extensionName = extensionName;
        this.extensionNumber = extensionNumber;
        this.forwardModeSelector = forwardModeSelector;
        this.fwdModeSpinner = forwardModeSelector;
        this.extensionLayout = extensionLayout;
        // The number field's group shows for an external number only; the group of the deflect switch for a mobile
        // or external number (the fragment shows numberLayout for both).
        this.numberLayout = vmailLayout;
        // As a result, numberLayout and vmailLayout hold the same object, and the numberLayout
        // argument is reachable only through externalNumberGroup.
        this.externalNumberGroup = numberLayout;
        this.reboundLayout = reboundLayout;
        this.systemExtensionLayout = systemExtensionLayout;
        this.use302Layout = use302Layout;
        this.vmailLayout = vmailLayout;
        this.reboundCheckbox = reboundCheckbox;
        // Each switch shows the flag its change sets (ForwardCheckedListener kind 0 on reboundCheckbox sets voicemail,
        // kind 1 on use302Checkbox rebound, kind 2 on vmailCheckbox deflect).
        this.reboundSwitch = use302Checkbox;
        this.systemExtensionName = systemExtensionName;
        this.systemExtensionNumber = systemExtensionNumber;
        this.title = title;
        this.use302Checkbox = use302Checkbox;
        this.deflectSwitch = vmailCheckbox;
        this.vmailCheckbox = vmailCheckbox;
        // Taken together, each switch has two names: reboundCheckbox/voiceMailSwitch,
        // use302Checkbox/reboundSwitch and vmailCheckbox/deflectSwitch.
        this.voiceMailSwitch = reboundCheckbox;
        // The main-screen fields are nulled for the same final-field reason, so for example
        // drawerLayout on a forwarding instance throws NullPointerException on use.
        this.drawerLayout = null;
        this.btnCallHistoryLabel = null;
        this.btnChatsLabel = null;
        this.btnContactsLabel = null;
        this.btnDialerLabel = null;
        this.btnPresenceLabel = null;
        this.btnVmailsLabel = null;
        this.callHistoryTab = null;
        this.badgesTab = null;
        this.contactsTab = null;
        this.dialerTab = null;
        this.presenceTab = null;
        this.voiceMailsTab = null;
        this.callBadge = null;
        this.customLayout = null;
        this.fullScreenVideo = null;
        this.playerView = null;
        this.imgCallState = null;
        this.navView = null;
        this.navigationView = null;
        this.tabs = null;
        this.toolbar = null;
        this.txtCallTitle = null;
        this.txtNumMissedCalls = null;
        this.txtNumUnreadChats = null;
        this.txtNumUnreadVmails = null;
        this.chatsLabel = null;
        this.unreadChatsBadge = null;
        this.missedCallsBadge = null;
        this.voicemailBadge = null;
        this.fragmentHolder = null;
    }
}

/*
 * Consumer that wires Rx streams of the group chat creation screen to a CreateGroupChatFragment,
 * with the variant picking the stream it serves. Variants 0 and 1 push contact list data and the
 * current selection into the ContactList view held by the fragment's binding; variants 2 to 4
 * forward a lookup string, a refresh signal and a contact selection to the contacts view model.
 * Variant 5 sends the selected list, paired with an empty Optional, into the group view model's
 * subject. Any other variant handles ChatEvents by navigating to group setup, opening a chat, or
 * showing an error with a vibration.
 */
package app.chat;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import app.notification.VibrationHelper;
import app.imaging.UiUtils;
import binding.ParticipantPickerBinding;
import com.telvafen.sipphone.chats.CreateGroupChatFragment;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.contacts.ContactListData;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImageData;

import java.util.List;
import java.util.Optional;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CreateGroupChatHandler<T> implements Consumer<T> {
    /**
     * Selects the branch in accept; values 0 to 5 each have a case and any other value handles
     * ChatEvents.
     */
    public final int variant;
    public final CreateGroupChatFragment fragment;

    public CreateGroupChatHandler(CreateGroupChatFragment createGroupChatFragment, int i) {
        this.variant = i;
        this.fragment = createGroupChatFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                ContactListData contactListData = (ContactListData) obj;
                Intrinsics.checkNotNullParameter(contactListData, "data");
                ParticipantPickerBinding contactListHolder = this.fragment.binding;
                // The binding is null-checked, so an emission arriving while the fragment has no
                // binding throws NullPointerException instead of updating the view.
                Intrinsics.checkNotNull(contactListHolder);
                ((ContactList) contactListHolder.contactList).setItems(contactListData);
                return;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                ParticipantPickerBinding contactListHolder2 = this.fragment.binding;
                Intrinsics.checkNotNull(contactListHolder2);
                ((ContactList) contactListHolder2.contactList).setSelection(list);
                return;
            case 2:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                this.fragment.getContactsViewModel().requestLookup(str);
                return;
            case 3:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                this.fragment.getContactsViewModel().refresh();
                return;
            case 4:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                this.fragment.getContactsViewModel().selectContacts(list2);
                return;
            case 5:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                // Only the second element of the pair is used; the first is ignored.
                List list3 = (List) pair.getSecond();
                ChatViewModel value = (ChatViewModel) this.fragment.groupViewModel.getValue();
                Intrinsics.checkNotNull(list3);
                // No value accompanies the list here, so the subject receives the pair (list,
                // empty).
                Optional empty = Optional.empty();
                Intrinsics.checkNotNullExpressionValue(empty, "empty(...)");
                Pair pair2 = new Pair(list3, empty);
                value.subject.onNext(pair2);
                return;
            default:
                ChatEvents groupChatEvent = (ChatEvents) obj;
                Intrinsics.checkNotNullParameter(groupChatEvent, "it");
                CreateGroupChatFragment createGroupChatFragment = this.fragment;
                // SetupRequested is matched by equals against its single INSTANCE, while OpenChat
                // and ShowError are matched by type because their fields are read.
                if (groupChatEvent.equals(SetupRequested.INSTANCE)) {
                    NavController navController4 = FragmentKt.findNavController(createGroupChatFragment);
                    Bundle bundle = new Bundle();
                    ParticipantPickerBinding contactListHolder3 = createGroupChatFragment.binding;
                    Intrinsics.checkNotNull(contactListHolder3);
                    View selectedParticipantsGroup = ((ContactList) contactListHolder3.contactList).getSelectedParticipantsGroup();
                    ParticipantPickerBinding contactListHolder4 = createGroupChatFragment.binding;
                    Intrinsics.checkNotNull(contactListHolder4);
                    String transitionName = ((ContactList) contactListHolder4.contactList).getSelectedParticipantsGroup().getTransitionName();
                    // The selected participants view and its transition name form the single
                    // shared-element pair passed as navigation extras.
                    Pair[] pairArray = {new Pair(selectedParticipantsGroup, transitionName)};
                    androidx.navigation.fragment.FragmentNavigator.Extras extras = android.support.v4.media.session.i.d(pairArray);
                    Intrinsics.checkNotNullParameter(navController4, "<this>");
                    NavDestination destination3 = navController4.getCurrentDestination();
                    // Only navigate when the current destination actually offers this action
                    NavAction action3 = destination3 != null ? destination3.getAction(R.id.action_createGroupChatFragment_to_setupGroupChatFragment) : null;
                    if (action3 != null) {
                        // An empty Bundle is passed, so the setup screen gets no arguments from
                        // this call.
                        navController4.navigate(R.id.action_createGroupChatFragment_to_setupGroupChatFragment, bundle, null, extras);
                        return;
                    }
                    return;
                }
                if (groupChatEvent instanceof OpenChat) {
                    OpenChat showChatEvent = (OpenChat) groupChatEvent;
                    NavController navController5 = FragmentKt.findNavController(createGroupChatFragment);
                    // The chat opens with UserImageData.EmptyCircle as its image, along with the
                    // event's id and display name.
                    UserImageData userImageData = UserImageData.EmptyCircle;
                    String str2 = showChatEvent.displayName;
                    android.support.v4.media.session.i.x(navController5, showChatEvent.id, str2, userImageData);
                    return;
                }
                // Events other than SetupRequested, OpenChat and ShowError, CloseEvent included,
                // end here without any action.
                if (!(groupChatEvent instanceof ShowError)) {
                    groupChatEvent.equals(CloseEvent.INSTANCE);
                    return;
                }
                // The error is shown first and the device then vibrates; the vibrator property
                // must be set before such an event arrives, otherwise an uninitialized-property
                // exception is thrown after the error is shown.
                UiUtils.showFragmentError(createGroupChatFragment, ((ShowError) groupChatEvent).error, false);
                VibrationHelper vibrationHelper = createGroupChatFragment.vibrator;
                if (vibrationHelper != null) {
                    vibrationHelper.vibrate();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                    throw null;
                }
        }
    }
}

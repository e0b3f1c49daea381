/*
 * One-argument function whose behaviour is picked by an action code; the add-participants fragment
 * uses it to react to stream values. Code 0 shows the create button only while a list is
 * non-empty. Code 1 turns the picked contacts into a participant set, then either rejects an empty
 * set with a vibration and toast, or posts an AddParticipants request for the conversation and
 * leaves the screen. Code 2 shows an error, and any other code shows an optional message toast,
 * then navigates to the chat list if the current destination offers that action. Every branch that
 * completes returns Unit.INSTANCE.
 */
package app.chat;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import app.imaging.UiUtils;
import kotlin.jvm.internal.Lambda;
import app.lang.NullChecks;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import app.notification.VibrationHelper;
import kotlin.Unit;
import kotlin.Pair;
import binding.ParticipantPickerBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvafen.sipphone.chats.AddChatParticipantsFragment;
import com.telvafen.sipphone.hms.R;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class AddChatParticipantsHandler extends Lambda implements Function1 {
    public final int action;
    public final AddChatParticipantsFragment fragment;

    public AddChatParticipantsHandler(AddChatParticipantsFragment fragment, int i) {
        // super(1) gives this Lambda an arity of one argument.
        super(1);
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                List list = (List) obj;
                NullChecks.requireParameter(list, "it");
                boolean isEmpty = ((Collection) list).isEmpty();
                ParticipantPickerBinding binding = this.fragment.binding;
                NullChecks.requireValue(binding);
                FloatingActionButton floatingActionButton = (FloatingActionButton) binding.actionButton;
                NullChecks.requireExpression(floatingActionButton, "btnChatCreate");
                // 8 and 0 are View.GONE and View.VISIBLE, so with zero picked contacts the create
                // button is hidden, and with one or more it shows.
                floatingActionButton.setVisibility(isEmpty ? 8 : 0);
                return Unit.INSTANCE;
            case 1:
                Pair pair = (Pair) obj;
                NullChecks.requireParameter(pair, "<name for destructuring parameter 0>");
                // Only the pair's second element, the picked list, is used; the first element is
                // ignored.
                List list2 = (List) pair.getSecond();
                NullChecks.requireValue(list2);
                AddChatParticipantsFragment addChatParticipantsFragment = this.fragment;
                addChatParticipantsFragment.getClass();
                // Each picked item goes through ParticipantMapping.mapper into a Set, so two items
                // that map to the same participant count once.
                Set participants = kotlin.sequences.SequencesKt.toSet(kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence((Iterable) list2), ParticipantMapping.mapper));
                // With no participants, nothing is sent and the screen stays open.
                if (participants.isEmpty()) {
                    VibrationHelper vibrationHelper = addChatParticipantsFragment.vibrator;
                    if (vibrationHelper != null) {
                        vibrationHelper.vibrate();
                        UiUtils.toastFragmentResource(addChatParticipantsFragment, R.string.chat_error_no_participants);
                    } else {
                        NullChecks.throwUninitialized("vibrator");
                        throw null;
                    }
                } else {
                    ChatPresenter3 chatViewModel = (ChatPresenter3) addChatParticipantsFragment.participantsViewModelLazy.getValue();
                    AddChatParticipantsArgs args = addChatParticipantsFragment.args;
                    if (args != null) {
                        // The request pairs the conversation id from the fragment arguments with
                        // the participant set.
                        AddParticipants addParticipants = new AddParticipants(args.getConversationId(), participants);
                        chatViewModel.removeRequests.onNext(addParticipants);
                        // popBackStack with inclusive true removes this fragment's destination
                        // too, returning to the screen beneath it.
                        NavHostFragment.findNavController(addChatParticipantsFragment).popBackStack(R.id.chatAddParticipantsFragment, true);
                    } else {
                        NullChecks.throwUninitialized("args");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Throwable th = (Throwable) obj;
                NullChecks.requireParameter(th, "error");
                UiUtils.showFragmentError(this.fragment, th, true);
                return Unit.INSTANCE;
            default:
                int i = ((LeaveChatMessage) obj).message;
                AddChatParticipantsFragment addChatParticipantsFragment2 = this.fragment;
                // A message code of 0 means no toast, but navigation still happens.
                if (i != 0) {
                    UiUtils.showFragmentToast(addChatParticipantsFragment2, i);
                }

                addChatParticipantsFragment2.getClass();
                NavController navigation = NavHostFragment.findNavController(addChatParticipantsFragment2);
                Bundle bundle = new Bundle();
                NullChecks.requireParameter(navigation, "<this>");

                NavDestination current = navigation.getCurrentDestination();
                // Navigation runs only when the current destination defines this action; with no
                // current destination, or one without the action, the user stays where they are
                // and navigate is never called.
                if ((current != null ? current.getAction(R.id.action_chatNav_to_chatListFragment) : null) != null) {
                    navigation.navigate(R.id.action_chatNav_to_chatListFragment, bundle, null, null);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Consumer for the group chat setup screen, branching on an action code. Code 0 fills the
 * binding's contact group view with a list. Code 1 forwards the chosen list and name from a triple
 * to the group view model as a pair. Any other code reacts to ChatEvents by opening the new chat,
 * or by showing an error and vibrating.
 */
package app.chat;

import app.imaging.UiUtils;
import app.lang.NullChecks;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import app.notification.VibrationHelper;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlin.Triple;
import support.FourViewBinding;
import com.telvafen.sipphone.chats.SetupGroupChatFragment;
import com.telvafen.sipphone.contacts.ContactsGroup;
import com.telvafen.widget.UserImageData;

import java.util.List;
import java.util.Optional;

public final class SetupGroupChatConsumer implements Consumer {
    public final int action;
    public final SetupGroupChatFragment fragment;

    public SetupGroupChatConsumer(SetupGroupChatFragment setupGroupChatFragment, int i) {
        this.action = i;
        this.fragment = setupGroupChatFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                List list = (List) obj;
                NullChecks.requireParameter(list, "it");
                FourViewBinding binding = this.fragment.binding;
                NullChecks.requireValue(binding);
                ((ContactsGroup) binding.thirdView).setItems(list);
                return;
            case 1:
                Triple triple = (Triple) obj;
                NullChecks.requireParameter(triple, "<name for destructuring parameter 0>");
                // The triple's first element is ignored, and Optional.of throws
                // NullPointerException if the name is null.
                List list2 = (List) triple.getSecond();
                String str = (String) triple.getThird();
                ChatViewModel viewModel = (ChatViewModel) this.fragment.groupViewModel.getValue();

                Pair pair = new Pair(list2, Optional.of(str));
                viewModel.subject.onNext(pair);
                return;
            default:
                ChatEvents chatEvents = (ChatEvents) obj;
                NullChecks.requireParameter(chatEvents, "it");
                SetupGroupChatFragment setupGroupChatFragment = this.fragment;
                setupGroupChatFragment.getClass();
                if (chatEvents instanceof OpenChat) {
                    // For OpenChat, the navigation call receives the chat id, the display name and
                    // the EmptyCircle image data.
                    OpenChat openChat = (OpenChat) chatEvents;
                    NavController navigation = NavHostFragment.findNavController(setupGroupChatFragment);
                    UserImageData.Companion.getClass();
                    UserImageData userImageData = UserImageData.EmptyCircle;
                    String displayName = openChat.displayName;
                    android.support.v4.media.session.i.x(navigation, openChat.id, displayName, userImageData);
                } else if (chatEvents instanceof ShowError) {
                    // For ShowError, the error is shown on the fragment, then the injected
                    // vibrator fires; it must be set before this event arrives.
                    UiUtils.showFragmentError(setupGroupChatFragment, ((ShowError) chatEvents).error, false);
                    VibrationHelper vibrator = setupGroupChatFragment.vibrator;
                    if (vibrator != null) {
                        vibrator.vibrate();
                        return;
                    } else {
                        NullChecks.throwUninitialized("vibrator");
                        throw null;
                    }
                } else if (!chatEvents.equals(ShowProgress.INSTANCE)) {
                    chatEvents.equals(HideProgress.INSTANCE);
                }
                break;
        }
    }
}

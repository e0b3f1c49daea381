/*
 * Rx function and bi-function for the participants screen. The one-argument apply ignores kind: it
 * maps a String through a MultiTask over the participants view model's historyState. The
 * two-argument apply receives a value plus the current ChatInfo. Kind 1 opens the contact badge
 * for a matching participant. Kind 2 opens the add-participants screen with the chat id and the
 * remote participants' unique identifiers. Any other kind emits a DeleteParticipants request for a
 * matching remote participant.
 */
package app.chat;

import app.dispatch2.MultiTask;
import app.imaging.UiUtils;
import app.myphone.ChatRecipientModel;
import app.names.ContactNames;
import com.telvafen.sipphone.chats.ChatParticipantsFragment;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.contacts.TemporaryContactType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ChatParticipantsFunction implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.BiFunction {
    public final int kind;
    public final ChatParticipantsFragment fragment;

    public ChatParticipantsFunction(ChatParticipantsFragment chatParticipantsFragment, int i) {
        this.kind = i;
        this.fragment = chatParticipantsFragment;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            default:
                String str = (String) obj;
                ChatParticipantsFragment chatParticipantsFragment = this.fragment;
                ChatPresenter3 chatPresenter3 = chatParticipantsFragment.getParticipantsViewModel();
                MultiTask multiTask = new MultiTask(chatParticipantsFragment, str, false, 24);
                return chatPresenter3.historyState.map(multiTask);
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ChatRecipientModel chatRecipientModel;
        ChatRecipientModel chatRecipientModel2;
        Set set;
        switch (this.kind) {
            case 1:
                ImmutableContact immutableContact = (ImmutableContact) obj;
                ChatInfo chatInfo2 = (ChatInfo) obj2;
                // Searches all participants, skips removed ones and matches with contact equals.
                // The default branch works differently: it searches only remote participants and
                // matches with identityEquals.
                Iterator it = chatInfo2.participants.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        chatRecipientModel = null;
                        break;
                    }
                    Object next = it.next();
                    ChatRecipientModel chatRecipientModel4 = (ChatRecipientModel) next;
                    if (!chatRecipientModel4.removed && chatRecipientModel4.contact.equals(immutableContact)) {
                        chatRecipientModel = chatRecipientModel4;
                        break;
                    }
                }
                ChatRecipientModel chatRecipientModel5 = chatRecipientModel;
                // When no participant matches, nothing is navigated; the result is Unit either
                // way.
                if (chatRecipientModel5 != null) {
                    // The badge action receives the participant's contact together with the
                    // temporary-contact type that ContactNames derives from that participant.
                    TemporaryContactType temporaryContactType = ContactNames.temporaryTypeOf(chatRecipientModel5);
                    ChatParticipantsFragment chatParticipantsFragment = this.fragment;
                    UiUtils.navigateTo(androidx.navigation.fragment.e_2.a(chatParticipantsFragment), new ActionChatParticipantsToContactBadge(chatRecipientModel5.contact, temporaryContactType), null, null);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                ChatInfo chatInfo3 = (ChatInfo) obj2;
                List remoteParticipants = (List) chatInfo3.remoteParticipants$delegate.getValue();
                ChatParticipantsFragment chatParticipantsFragment2 = this.fragment;
                androidx.navigation.NavController navController = androidx.navigation.fragment.e_2.a(chatParticipantsFragment2);
                Iterable iterable = (Iterable) remoteParticipants;
                ArrayList arrayList = new ArrayList(yd.o_2.L(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    // Collects each remote participant's unique identifier in list order; the
                    // values are passed to the add screen as a String array alongside the chat id.
                    arrayList.add(((ChatRecipientModel) it2.next()).contact.getUniqueIdentifier());
                }
                UiUtils.navigateTo(navController, new ChatParticipantsToAddAction(chatInfo3.chatId, (String[]) arrayList.toArray(new String[0])), null, null);
                return kotlin.Unit.INSTANCE;
            default:
                ImmutableContact immutableContact2 = (ImmutableContact) obj;
                ChatInfo chatInfo4 = (ChatInfo) obj2;
                Iterator it3 = ((List) chatInfo4.remoteParticipants$delegate.getValue()).iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        chatRecipientModel2 = null;
                        break;
                    }
                    Object next2 = it3.next();
                    // The first remote participant whose contact satisfies identityEquals is
                    // chosen; removed entries are not filtered out here.
                    if (((ChatRecipientModel) next2).contact.identityEquals(immutableContact2)) {
                        chatRecipientModel2 = (ChatRecipientModel) next2;
                        break;
                    }
                }
                ChatRecipientModel chatRecipientModel6 = chatRecipientModel2;
                if (chatRecipientModel6 != null) {
                    ChatPresenter3 chatPresenter3 = this.fragment.getParticipantsViewModel();
                    // The fragment only emits the request on resendRequests, with an id set built
                    // from the participant's id; subscribers to that subject carry out the
                    // removal.
                    set = ContactNames.uniqueIdsFor(chatRecipientModel6.id);
                    chatPresenter3.resendRequests.onNext(new DeleteParticipants(chatInfo4.chatId, set));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

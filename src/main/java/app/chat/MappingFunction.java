/*
 * Kotlin Function1 lambdas that pick fields out of chat recipients, messages, participants and
 * chat events, with the mode field choosing the branch in invoke. Each public constant is one
 * fixed mode. Modes 1 and 3, modes 5 and 11, and modes 12 to 14 share identical logic. Modes 5, 7
 * and 11 return null for events of other types, while mode 15 throws on an event type it does not
 * know.
 */
package app.chat;

import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntityLite;
import app.contacts.ContactListItem;
import app.contacts.SelectedParticipant;
import java.util.ArrayList;
import kotlin.NoWhenBranchMatchedException;
import app.myphone.ChatRecipientKind;
import app.myphone.ChatRecipientModel;

/**
 * Each constant selects one mode. Any mode 16 or above 18 falls into the default case, which is
 * PARTICIPANT_CHAT_ADDRESS.
 */
public final class MappingFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final MappingFunction PARTICIPANT_CONTACT = new MappingFunction(1, 0);
    public static final MappingFunction IS_OTHER_RECIPIENT = new MappingFunction(1, 1);
    public static final MappingFunction RECIPIENT_NAME = new MappingFunction(1, 2);
    public static final MappingFunction IS_ACTIVE_PEER = new MappingFunction(1, 3);
    public static final MappingFunction CLEAR_NEW_FLAG = new MappingFunction(1, 4);
    public static final MappingFunction CHAT_OF_NEW_INFO = new MappingFunction(1, 5);
    public static final MappingFunction MESSAGE_SENDER = new MappingFunction(1, 6);
    public static final MappingFunction TO_NEW_MESSAGES = new MappingFunction(1, 7);
    public static final MappingFunction TO_CONTACT_LIST_ITEM = new MappingFunction(1, 8);
    public static final MappingFunction TO_NEW_PARTICIPANT = new MappingFunction(1, 9);
    public static final MappingFunction ITEM_ID = new MappingFunction(1, 10);
    public static final MappingFunction NEW_INFO_CHAT = new MappingFunction(1, 11);
    public static final MappingFunction UNWRAP_RESULT = new MappingFunction(1, 12);
    public static final MappingFunction UNWRAP_SEND_RESULT = new MappingFunction(1, 13);
    public static final MappingFunction UNWRAP_LOAD_RESULT = new MappingFunction(1, 14);
    public static final MappingFunction TO_LEAVE_MESSAGE = new MappingFunction(1, 15);
    public static final MappingFunction PARTICIPANT_CHAT_ADDRESS = new MappingFunction(1, 16);
    /** The id of the message a message replies to, null when none (-1). */
    public static final MappingFunction TAG_ICON = new MappingFunction(1, 17);
    /** The chat of a NewInfo chat event, null for other events (as modes 5 and 11). */
    public static final MappingFunction TAG_ATTACHMENTS = NEW_INFO_CHAT;
    /** A message row's message id (the rows whose binds mark them read). */
    public static final MappingFunction TAG_ID = new MappingFunction(1, 18);
    public final int mode;

    /**
     * arity is passed to Lambda, and every constant here passes 1.
     */
    public MappingFunction(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (mode) {
            case 0: {
                SelectedParticipant it = (SelectedParticipant) p1;
                le.h_2.e(it, "it");
                return it.contact;
            }
            case 1: {
                ChatRecipientModel chatRecipientModel = (ChatRecipientModel) p1;
                le.h_2.e(chatRecipientModel, "it");

                // True only for a recipient that is neither removed nor of kind Myself. For
                // example, removed=false with kind Myself gives false.
                boolean var10000;
                var10000 =
                        (chatRecipientModel.removed || chatRecipientModel.kind == ChatRecipientKind.Myself)
                                ? false
                                : true;

                return var10000;
            }
            case 2: {
                ChatRecipientModel participant = (ChatRecipientModel) p1;
                le.h_2.e(
                        participant,
                        "participant"
                );
                // An empty display name falls back to the number, so a recipient named "" with
                // number 101 shows as 101.
                return participant.displayName.length() == 0
                        ? participant.number
                        : participant.displayName;
            }
            case 3: {
                ChatRecipientModel chatRecipientModel = (ChatRecipientModel) p1;
                le.h_2.e(chatRecipientModel, "it");

                boolean var110;
                var110 =
                        (chatRecipientModel.removed || chatRecipientModel.kind == ChatRecipientKind.Myself)
                                ? false
                                : true;

                return var110;
            }
            case 4: {
                ChatMessage2 message = (ChatMessage2) p1;
                le.h_2.e(message, "it");
                // Only messages with isNew set are rebuilt through copy$default; any other message
                // comes back as the same instance.
                return message.isNew
                        ? ChatMessage2.copy$default(message, null, null, null, false, null, null, 65023)
                        : message;
            }
            case 5: {
                CallConnectionManager it = (CallConnectionManager) p1;
                le.h_2.e(it, "it");
                NewInfo newInfo = it instanceof NewInfo ? (NewInfo) it : null;
                return newInfo != null ? newInfo.chat : null;
            }
            case 6: {
                ChatMessage2 it = (ChatMessage2) p1;
                le.h_2.e(it, "it");
                return it.senderName;
            }
            case 7: {
                CallConnectionManager it = (CallConnectionManager) p1;
                le.h_2.e(it, "it");
                // Only a NewMessagesEvent yields a NewMessages, built from its message list; other
                // events give null.
                NewMessagesEvent event = it instanceof NewMessagesEvent ? (NewMessagesEvent) it : null;
                NewMessages newMessages = null;
                if (event != null) {
                    ArrayList messages = event.messages;
                    newMessages = new NewMessages(messages);
                }
                return newMessages;
            }
            case 8: {
                ChatRecipientModel it = (ChatRecipientModel) p1;
                le.h_2.e(it, "it");
                DrawableEntityLite avatar = it.avatar;
                // isOnline is true for every kind except Myself, and unlike modes 1 and 3 it
                // ignores the removed flag.
                boolean isOnline = it.kind != ChatRecipientKind.Myself;
                ImmutableContact contact = it.contact;
                return new ContactListItem(contact, avatar, isOnline);
            }
            case 9: {
                ImmutableContact contact = (ImmutableContact) p1;
                le.h_2.e(contact, "it");
                String extensionWithoutPrefix = contact.getExtensionWithoutPrefix();
                String bridgeNumber = contact.getBridgeNumber();
                return new NewParticipant(extensionWithoutPrefix, bridgeNumber);
            }
            case 10: {
                BaseChatItem it = (BaseChatItem) p1;
                le.h_2.e(it, "it");
                return it.getId();
            }
            case 11: {
                CallConnectionManager it = (CallConnectionManager) p1;
                le.h_2.e(it, "it");
                NewInfo newInfo = it instanceof NewInfo ? (NewInfo) it : null;
                return newInfo != null ? newInfo.chat : null;
            }
            case 12:
                return xd.h_2.a(((xd.h_2) p1).a);
            case 13:
                return xd.h_2.a(((xd.h_2) p1).a);
            case 14:
                return xd.h_2.a(((xd.h_2) p1).a);
            case 15: {
                CallConnectionManager it = (CallConnectionManager) p1;
                le.h_2.e(
                        it,
                        "it"
                );
                LeaveChatMessage leaveMessage;
                // Events are tested in order. ContactsFilter gives LeaveChatMessage(0), archive
                // and delete give messages with their string resources, and ChatClosed,
                // NewMessagesEvent and NewInfo give null. Anything else throws
                // NoWhenBranchMatchedException.
                if (it.equals(ContactsFilter.INSTANCE)) {
                    leaveMessage = new LeaveChatMessage(0);
                } else if (it.equals(ChatArchived.INSTANCE)) {
                    leaveMessage = new LeaveChatMessage(R.string.chat_archived);
                } else if (it.equals(ChatDeleted.INSTANCE)) {
                    leaveMessage = new LeaveChatMessage(R.string.chat_deleted);
                } else {
                    if (!(it.equals(ChatClosed.INSTANCE) || it instanceof NewMessagesEvent) && !(it instanceof NewInfo)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    leaveMessage = null;
                }
                return leaveMessage;
            }
            case 17: {
                ChatMessage2 message = (ChatMessage2) p1;
                // There is no null guard here, so a null message throws NullPointerException.
                return message.replyMsgId == -1 ? null : Integer.valueOf(message.replyMsgId);
            }
            case 18:
                // Gives the same id as mode 10, without calling le.h_2.e first.
                return ((BaseChatItem) p1).getId();
            default: {
                SelectedParticipant selectedParticipant = (SelectedParticipant) p1;
                le.h_2.e(selectedParticipant, "it");
                ImmutableContact contact = selectedParticipant.contact;
                // A participant without a contact has no chat address and maps to null.
                return contact != null
                        ? contact.getChatAddress()
                        : null;
            }
        }
    }
}

package app.myphone;

import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.ResponseSystemParameters;

import app.common.AppFormatting;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

/**
 * Kind 0 (displayNameMapper, MAPPER): the own extension's display name from (extension info,
 * system parameters), in the server's name order, or the extension number when it has no name.
 */
public final class ChatRecipientKindCompanion implements Function {
    public static final ChatRecipientKindCompanion displayNameMapper = new ChatRecipientKindCompanion(0);
    public static final ChatRecipientKindCompanion MAPPER = displayNameMapper;
    /** Kind 1: the unread messages of all conversations that are not muted, from the unread counts by conversation. */
    public static final ChatRecipientKindCompanion INSTANCE = new ChatRecipientKindCompanion(1);
    /** Kind 2: the CRM contacts search answer of a server reply. */
    public static final ChatRecipientKindCompanion RESPONSE_MAPPER = new ChatRecipientKindCompanion(2);
    public final int kind;

    public ChatRecipientKindCompanion(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        if (kind == 2) {
            return ((com.telvafen.myphone.proto.GenericMessage) obj).getResponseSearchCrmContacts();
        }
        if (kind == 1) {
            int unread = 0;
            for (Object state : ((java.util.Map) obj).values()) {
                if (!((UnreadState) state).muted) {
                    unread += ((UnreadState) state).count;
                }
            }
            return unread;
        }
        Pair pair = (Pair) obj;
        MyExtensionInfo info = (MyExtensionInfo) pair.getFirst();
        ResponseSystemParameters params = (ResponseSystemParameters) pair.getSecond();
        return AppFormatting.buildContactLabel(info.getFirstName(), info.getLastName(), info.getNumber(), params.isLastFirst()).displayName;
    }
}

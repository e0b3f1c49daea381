/*
 * Maps each MyPhoneState to a ChatInfo for one chat party, combining the party's fields and the
 * values captured at construction with the unread count read from the state. The count is looked
 * up on every call, so each new state yields a fresh ChatInfo with the current count, while the
 * names, participants and flags stay as captured.
 */
package app.chat;

import app.lang.NullChecks;
import app.myphone.MyPhoneState;
import app.myphone.UnreadState;
import io.reactivex.rxjava3.functions.Function;
import com.telvafen.myphone.proto.ChatPartyInfo;
import com.telvafen.sipphone.hms.R;

import java.util.LinkedHashMap;
import java.util.List;

public final class ChatInfoMapper implements Function {
    public final ChatPartyInfo party;
    public final List participants;
    public final ChatsService chatsService;
    public final boolean isActiveForeign;
    public final boolean isHandled;
    public final String sourceName;
    public final String sourceType;

    public ChatInfoMapper(ChatPartyInfo party, List participants, ChatsService chatsService, boolean isActiveForeign, boolean isHandled, String sourceName, String sourceType) {
        this.party = party;
        this.participants = participants;
        this.chatsService = chatsService;
        this.isActiveForeign = isActiveForeign;
        this.isHandled = isHandled;
        this.sourceName = sourceName;
        this.sourceType = sourceType;
    }

    @Override // app.rxfunctions.MapFunction
    public final Object apply(Object obj) {
        MyPhoneState myPhoneState = (MyPhoneState) obj;
        NullChecks.requireParameter(myPhoneState, "state");
        // Unread counts are keyed by party id, and a missing entry counts as zero; for example,
        // with no entry for id 42 the count is 0.
        LinkedHashMap linkedHashMap = (LinkedHashMap) myPhoneState.store.counts;
        ChatPartyInfo chatPartyInfo = this.party;
        UnreadState tracking = (UnreadState) linkedHashMap.get(Integer.valueOf(chatPartyInfo.getId()));
        int count = tracking != null ? tracking.count : 0;
        int id = chatPartyInfo.getId();
        String privateName = chatPartyInfo.getPrivateName();
        // Each party string is checked non-null, so a missing name or queue field fails here,
        // before ChatInfo is built.
        NullChecks.requireExpression(privateName, "getPrivateName(...)");
        String publicName = chatPartyInfo.getPublicName();
        NullChecks.requireExpression(publicName, "getPublicName(...)");
        String queueNo = chatPartyInfo.getQueueNo();
        NullChecks.requireExpression(queueNo, "getQueueNo(...)");
        String queueName = chatPartyInfo.getQueueName();
        NullChecks.requireExpression(queueName, "getQueueName(...)");
        // The localized web visitor label is read from the service's context on each call and
        // passed to ChatInfo after the queue name.
        String string = this.chatsService.context.getString(R.string.web_visitor);
        NullChecks.requireExpression(string, "getString(...)");
        boolean archived = chatPartyInfo.getArchived();
        // This mapper always passes null as the last ChatInfo argument.
        return new ChatInfo(id, this.participants, privateName, publicName, queueNo, queueName, string, this.isActiveForeign, this.isHandled, archived, this.sourceName, this.sourceType, count, null);
    }
}

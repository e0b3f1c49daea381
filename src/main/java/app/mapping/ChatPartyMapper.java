package app.mapping;

import app.chat.ChatInfoMapper;
import app.chat.ChatsService;

import com.telvafen.myphone.proto.ChatPartyInfo;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns the resolved participants of one chat party into its ChatInfo, with the unread count of the
 * current MyPhone state (the callers take one ChatInfo: a Single).
 */
public final class ChatPartyMapper implements Function {
    public final ChatsService service;
    public final ChatPartyInfo info;
    public final boolean isExternal;
    public final boolean closedByProvider;
    public final String profileText;
    public final String myProfileName;

    public ChatPartyMapper(ChatsService service, ChatPartyInfo info, boolean isExternal, boolean closedByProvider, String profileText, String myProfileName) {
        this.service = service;
        this.info = info;
        this.isExternal = isExternal;
        this.closedByProvider = closedByProvider;
        this.profileText = profileText;
        this.myProfileName = myProfileName;
    }

    @Override
    public final Object apply(Object obj) {
        List participants = (List) obj;
        return this.service.myPhoneController.getPresence().map(new ChatInfoMapper(this.info, participants, this.service, this.isExternal, this.closedByProvider, this.profileText, this.myProfileName)).firstOrError();
    }
}

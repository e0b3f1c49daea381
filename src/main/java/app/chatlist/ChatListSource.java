package app.chatlist;

import app.chat.ChatEventMapper;
import app.chat.ChatsService;
import app.chat.ProviderLookup;
import le.Intrinsics;

public final class ChatListSource {

    public final id.l0_2 chatList;

    /**
     * The lookup is cast to ChatsService, so any other ProviderLookup throws ClassCastException
     * here.
     */
    public ChatListSource(ProviderLookup providerLookup) {
        Intrinsics.checkNotNullParameter(providerLookup, "chatService");
        ChatsService chatsService = (ChatsService) providerLookup;
        this.chatList = chatsService.client.observeChatRequests().A(new ChatEventMapper(chatsService, 6)).A(ProviderMapper.INSTANCE);
    }
}

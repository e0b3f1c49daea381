package app.chatlist;

import app.chat.ChatEventMapper;
import app.chat.ChatsService;
import app.chat.ProviderLookup;
import le.Intrinsics;

public final class ChatListSource {

    public final io.reactivex.rxjava3.core.Observable chatList;

    /**
     * The lookup is cast to ChatsService, so any other ProviderLookup throws ClassCastException
     * here.
     */
    public ChatListSource(ProviderLookup providerLookup) {
        Intrinsics.checkNotNullParameter(providerLookup, "chatService");
        ChatsService chatsService = (ChatsService) providerLookup;
        this.chatList = chatsService.myPhoneController.getRegistration().map(new ChatEventMapper(chatsService, 6)).map(ProviderMapper.INSTANCE);
    }
}

/*
 * Builds a single Observable that turns each registration emitted by the phone controller into
 * display rows. Each value passes through ChatEventMapper, then smsLines, then ProviderMapper.
 */
package app.chatlist;

import app.chat.ChatEventMapper;
import app.chat.ChatsService;
import app.chat.ProviderLookup;
import le.Intrinsics;

public final class ChatListSource {

    public final io.reactivex.rxjava3.core.Observable chatList;

    public ChatListSource(ProviderLookup providerLookup) {
        Intrinsics.checkNotNullParameter(providerLookup, "chatService");
        // The lookup must actually be a ChatsService, or this cast throws ClassCastException.
        ChatsService chatsService = (ChatsService) providerLookup;
        this.chatList = chatsService.myPhoneController.getRegistration().map(new ChatEventMapper(chatsService, 6)).map(ChatListSource::smsLines).map(ProviderMapper.INSTANCE);
    }

    /** The SMS line chooser lists the SMS lines only (those the decision to ask counts), no web chat. */
    private static java.util.List smsLines(Object providers) {
        java.util.List lines = new java.util.ArrayList<>();
        for (Object provider : (java.util.List) providers) {
            // Input order is kept; an empty list, or one with no SMS entries, yields an empty
            // list.
            if (((app.chat.Provider) provider).type == app.chat.ProviderType.SMS) {
                lines.add(provider);
            }
        }
        return lines;
    }
}

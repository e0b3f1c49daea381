/*
 * Holds the application context and the chat service lookup together; the constructor rejects null
 * for either one.
 */
package app.chat;

import com.telvafen.sipphone.Hilt_App;
import kotlin.jvm.internal.Intrinsics;

public final class ChatContext {
    public final Hilt_App context;
    public final ProviderLookup chatService;

    public ChatContext(Hilt_App context, ProviderLookup chatService) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chatService, "chatService");
        this.context = context;
        this.chatService = chatService;
    }
}

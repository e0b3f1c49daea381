/*
 * Holds the app context, the phone controller and the provider lookup, each checked non-null at
 * construction. The chat-list mappers and the loader read the controller and the lookup straight
 * from its fields.
 */
package app.chatlist;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Hilt_App;

import app.chat.ProviderLookup;
import kotlin.jvm.internal.Intrinsics;

public final class ChatListService {
    public static final String TAG = "3CXPhone.".concat("ChatListService");

    public final Hilt_App context;
    /**
     * ChatListLoader calls this for conversation pages.
     */
    public final IMyPhoneController controller;
    /**
     * ChatInfoMapper and ChatTransferMapper pass this into the tasks they build.
     */
    public final ProviderLookup chatService;

    public ChatListService(
            Hilt_App context,
            IMyPhoneController controller,
            ProviderLookup chatService
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(chatService, "chatService");

        this.context = context;
        this.controller = controller;
        this.chatService = chatService;
    }
}

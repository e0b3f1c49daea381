/*
 * Kotlin lambda that produces the next page load of the chat list when it receives a Unit trigger.
 * If the store has unread state set it returns gd.f_2.a without asking the controller. Otherwise
 * it asks the controller for conversations, maps the reply through ChatPageMapper, and attaches
 * the page error logger. Any error is replaced by the store itself.
 */
package app.chatlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatListLoader extends Lambda implements Function1 {
    public final ChatStore presenter;
    public final ChatListService service;
    public final String profileGuid;
    public final boolean archived;

    public ChatListLoader(ChatStore presenter, ChatListService service, String profileGuid, boolean archived) {
        super(1);
        this.presenter = presenter;
        this.service = service;
        this.profileGuid = profileGuid;
        this.archived = archived;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        ChatStore self = this.presenter;
        io.reactivex.rxjava3.core.Maybe result;
        // Skips the request entirely while the store's hasUnread flag is set.
        if (self.hasUnread) {
            result = gd.f_2.a;
        } else {
            ChatListService svc = this.service;
            // The store's current chat count is passed with the profile and the archived flag, so
            // the request depends on how many chats are already loaded.
            id.y0_2 request = svc.controller.setConversationMuted(self.chats.size(), this.profileGuid, this.archived);
            ChatPageMapper mapper = new ChatPageMapper(self, svc, 0);
            ed.p_2 mapped = new ed.p_2(request, 4, mapper);
            // Attached through gd.t so that errors are logged before the fallback below handles
            // them.
            ChatErrorLogger errorLogger = ChatErrorLogger.PAGE_ERROR_LOGGER;
            gd.t peek = new gd.t(mapped, bd.f_2.d, errorLogger, bd.f_2.c);
            // ChatStreamMapper kind 0 maps any Throwable to the store, so a failed load emits the
            // store instead of an error.
            ChatStreamMapper fallback = new ChatStreamMapper(self, 0);
            result = new gd.e_2(peek, fallback, 3);
        }
        return result;
    }
}

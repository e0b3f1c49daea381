/*
 * Deferred action that stores a chat list result in a ChatListCache under a key, in the archived
 * or the recent slot as the flag chooses. When run, it logs the count and mode at Debug level and
 * trims the list to its first 50 items. It then replaces that slot's key-and-result pair as a
 * whole.
 */
package app.chatlist;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;

import java.util.List;

public final class ChatListSaver implements io.reactivex.rxjava3.functions.Action {

    public final ChatListCache store;
    public final String key;
    public final ChatListResult chats;
    public final boolean archived;

    public ChatListSaver(ChatListCache r, String str, ChatListResult chatListResult, boolean z) {
        store = r;
        this.key = str;
        this.chats = chatListResult;
        this.archived = z;
    }

    @Override
    public final void run() {
        ChatListCache r = store;
        le.h_2.e(r, "this$0");
        String str = this.key;
        ChatListResult chatListResult = this.chats;
        le.h_2.e(chatListResult, "$chats");
        LogLevel level = LogLevel.Debug;
        Logger logger = r.logger;
        if (logger.level.compareTo(level) <= 0) {
            // A null list logs as null rather than as a count.
            String s = "saving " + (chatListResult.items != null ? Integer.valueOf(chatListResult.items.size()) : null) + ' ' + (this.archived ? "archived" : "recent") + " chats with mode " + chatListResult.viewMode;
            logger.compositeSink.log(level, ChatListCache.TAG, s);
        }

        // only the first 50 chats are kept
        if (chatListResult.items != null && chatListResult.items.size() > 50) {
            // For example, 120 items are stored as the first 50; a list of 50 or fewer, or a null
            // list, is stored unchanged.
            List listOfElements = yd.m_2.u0((Iterable) chatListResult.items.subList(0, 50));
            le.h_2.e(chatListResult.viewMode, "viewMode");
            chatListResult = new ChatListResult((List) listOfElements, chatListResult.viewMode);
        }

        // Key and result are stored together, replacing any earlier pair in that slot.
        kotlin.Pair f = new kotlin.Pair(str, chatListResult);
        if (archived) {
            r.archivedChats = f;
        } else {
            r.recentChats = f;
        }
    }
}

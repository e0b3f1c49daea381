/*
 * Deferred removal of one chat from a cache, run as an RxJava Action. The constructor used fixes
 * which cache is targeted. Kind 0 drops the chat from the recent and archived lists that a
 * ChatListCache holds for the same profile, and logs each removal at Info. Kind 1 logs at Debug
 * and removes the profile-and-chat key from the client cache behind a ChatMessagesCache. Nothing
 * runs until run() is called.
 */
package app.chatlist;

import app.chat3.ChatKey;
import app.chat3.ChatMessagesCache;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import com.telvafen.sipphone.Logger;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ChatCacheRemover implements io.reactivex.rxjava3.functions.Action {
    /**
     * Chooses the branch in run: 0 for the chat-list cache, any other value for the messages
     * cache. It is set only by which constructor is used.
     */
    public final int kind;
    /**
     * Holds a ChatListCache when kind is 0 and a ChatMessagesCache otherwise; run casts it to
     * match.
     */
    public final Object owner;
    public final int chatId;
    public final String profileGuid;

    /**
     * Builds the kind 0 action. The argument order (chat id before profile) is the only thing that
     * tells this overload apart from the messages-cache one.
     */
    public ChatCacheRemover(ChatListCache owner, int chatId, String profileGuid) {
        this.kind = 0;
        this.owner = owner;
        this.chatId = chatId;
        this.profileGuid = profileGuid;
    }

    /**
     * Builds the kind 1 action, with the profile passed before the chat id.
     */
    public ChatCacheRemover(ChatMessagesCache owner, String profileGuid, int chatId) {
        this.kind = 1;
        this.owner = owner;
        this.profileGuid = profileGuid;
        this.chatId = chatId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ChatListCache cache = (ChatListCache) this.owner;
                Intrinsics.checkNotNullParameter(cache, "this$0");
                String profileGuid = this.profileGuid;
                Pair recent = cache.recentChats;
                String tag = ChatListCache.TAG;
                int chatId = this.chatId;
                Pair archived = null;
                Logger logger = cache.logger;
                // Only a recent list cached for the same profile is touched; a pair cached under
                // another profile is left as it is.
                if (recent != null) {
                    if (!Intrinsics.areEqual(recent.getFirst(), profileGuid)) {
                        recent = null;
                    }
                    if (recent != null) {
                        // removeConversation returns null when the chat is not in the list, so the
                        // field is replaced and the removal logged only when something was
                        // actually dropped.
                        Pair updated = ChatListCache.removeConversation(recent, chatId);
                        if (updated != null) {
                            LogLevel level = LogLevel.Info;
                            // Writes the log line only when the logger's threshold is Info or
                            // lower.
                            if (logger.level.compareTo(level) <= 0) {
                                String message = ValueUtils.str(chatId, "removed a cached recent chat #");
                                logger.sink.write(level, tag, message);
                            }
                            cache.recentChats = updated;
                        }
                    }
                }
                // The archived list is checked on its own, so a chat present in both lists is
                // removed from each.
                Pair archivedChats = cache.archivedChats;
                if (archivedChats != null) {
                    if (Intrinsics.areEqual(archivedChats.getFirst(), profileGuid)) {
                        archived = archivedChats;
                    }
                    if (archived != null) {
                        Pair updated = ChatListCache.removeConversation(archived, chatId);
                        if (updated != null) {
                            LogLevel level = LogLevel.Info;
                            if (logger.level.compareTo(level) <= 0) {
                                String message = ValueUtils.str(chatId, "removed a cached archived chat #");
                                logger.sink.write(level, tag, message);
                            }
                            cache.archivedChats = updated;
                        }
                    }
                }
                return;
            }
            // Any kind other than 0 takes the messages-cache path.
            default: {
                ChatMessagesCache messagesCache = (ChatMessagesCache) this.owner;
                Intrinsics.checkNotNullParameter(messagesCache, "this$0");
                String profileGuid = this.profileGuid;
                Intrinsics.checkNotNullParameter(profileGuid, "$profileGuid");
                LogLevel level = LogLevel.Debug;
                Logger logger = messagesCache.logger;
                int compareTo = logger.level.compareTo(level);
                int chatId = this.chatId;
                if (compareTo <= 0) {
                    String message = ValueUtils.str(chatId, "removed chat #");
                    logger.sink.write(level, ChatMessagesCache.TAG, message);
                }
                // The entry is removed from the cache map of the client the messages cache
                // returns.
                e8.o_2 client = messagesCache.getClient();
                // The removal key is built from the profile and the chat id together.
                ChatKey key = new ChatKey(profileGuid, chatId);
                client.cache.remove(key);
                return;
            }
        }
    }
}

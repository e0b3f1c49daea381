/*
 * Per-profile cache of the recent and archived chat-list results, each held as a Pair of profile
 * id and ChatListResult. ChatCacheRemover reads these pairs and replaces them with copies from
 * removeConversation instead of editing them in place. The scheduler provider and logger are
 * checked non-null at construction.
 */
package app.chatlist;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.widget.SearchLayoutView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ChatListCache implements ChatCache {
    /**
     * Log tag shared with ChatCacheRemover for cache-removal messages.
     */
    public static final String TAG = "3CXPhone.".concat("ChatListCache");

    public final SchedulerProvider schedulers;

    public final Logger logger;
    /**
     * Null until assigned; the first element is the profile id that the second element's result
     * belongs to.
     */
    public Pair recentChats;
    /**
     * Same layout as recentChats, for the archived list.
     */
    public Pair archivedChats;

    public ChatListCache(SchedulerProvider schedulers, Logger log) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(log, "log");
        this.schedulers = schedulers;
        this.logger = log;
    }

    // Returns a copy of the cached pair without the given chat, or null if the chat is not cached.
    public static Pair removeConversation(Pair pair2, final int targetChatId) {
        Object chatList = pair2.getSecond();
        List items0 = ((ChatListResult) chatList).items;
        ArrayList remaining = null;
        // A null item list has nothing to match, so the method falls through to return null.
        if (items0 != null) {
            Iterable items = (Iterable) items0;
            // An empty collection is skipped at once; an iterable that is not a collection is
            // always walked.
            if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                for (ListItem item : (Iterable<ListItem>) items) {
                    // The first matching item triggers a rebuild of the whole list that drops
                    // every item with that id, and the method then returns.
                    if (((Number) item.getId()).intValue() == targetChatId) {
                        ChatListResult current = (ChatListResult) chatList;
                        List source = current.items;
                        if (source != null) {
                            remaining = new ArrayList<>();
                            for (Object element : (Iterable) source) {
                                if (((Number) ((ListItem) element).getId()).intValue() != targetChatId) {
                                    remaining.add(element);
                                }
                            }
                        }
                        SearchLayoutView.ViewMode newViewMode;
                        // A Main view left with no items switches to EmptyListMessage. For
                        // example, removing chat 7 from [7] gives an empty list with
                        // EmptyListMessage, while removing it from [7, 9] keeps Main.
                        if (current.viewMode == SearchLayoutView.ViewMode.Main && remaining != null && remaining.isEmpty()) {
                            newViewMode = SearchLayoutView.ViewMode.EmptyListMessage;
                        } else {
                            newViewMode = current.viewMode;
                        }
                        current.getClass();
                        Intrinsics.checkNotNullParameter(newViewMode, "viewMode");
                        ChatListResult newQueryResult = new ChatListResult(remaining, newViewMode);
                        // The profile id is carried over unchanged, and neither the original pair
                        // nor its result is modified.
                        return new Pair(pair2.getFirst(), newQueryResult);
                    }
                }
            }
        }
        return null;
    }
}

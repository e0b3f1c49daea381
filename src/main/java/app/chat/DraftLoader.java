/*
 * Restores the chat drafts of a ChatDraftsStore and keeps them in sync. It is an RxJava Consumer
 * of pairs of optional profiles, and variant picks its behaviour. Variant 0 syncs the first
 * profile if present, then rebuilds the store's draft map from the second profile's saved strings
 * and logs the count. Any other variant only syncs the second profile. Every variant writes into
 * the store passed to the constructor.
 */
package app.chat;

import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ValueUtils;
import io.reactivex.rxjava3.functions.Consumer;
import app.text2.TextNumbers;
import app.text2.TextSplitter;

import com.telvafen.sipphone.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DraftLoader implements Consumer {
    // selects which of the merged consumers runs
    public final int variant;
    public final ChatDraftsStore store;

    public DraftLoader(ChatDraftsStore store, int variant) {
        this.variant = variant;
        this.store = store;
    }

    @Override
    public final void accept(Object obj) {
        ChatDraftsStore store = this.store;
        switch (this.variant) {
            case 0: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Optional first = (Optional) pair.getFirst();
                Optional second = (Optional) pair.getSecond();
                // An empty Optional on either side skips only that step; neither step stops the
                // other.
                if (first.isPresent()) {
                    Object value = first.get();
                    Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                    ChatDraftsStore.syncProfile(store, (Profile) value);
                }
                if (second.isPresent()) {
                    Object value = second.get();
                    Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                    Profile profile = (Profile) value;
                    // A missing key falls back to an empty set, and a null result is replaced by
                    // that same empty set, so the loop always has a set to walk.
                    Set savedDrafts = EmptySet.INSTANCE;
                    Set<String> stringSet = profile.prefs.getStringSet("profile.chatDrafts", savedDrafts);
                    if (stringSet != null) {
                        savedDrafts = stringSet;
                    }
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(savedDrafts, 10));
                    Iterator iterator = savedDrafts.iterator();
                    while (iterator.hasNext()) {
                        // each entry is stored as "<id>:<timestamp>:<message>"
                        List parts = TextSplitter.split((String) iterator.next(), new char[]{':'}, 3, 2);
                        // An entry with fewer than three parts is still kept, mapped to id -1 and
                        // an empty draft at time 0.
                        int size = parts.size();
                        long timestamp = 0L;
                        int id = -1;
                        Pair entry;
                        if (size < 3) {
                            entry = new Pair(-1, new ChatDraft(0L, ""));
                        } else {
                            // A part that does not parse keeps its default. "x:1000:hi" yields id
                            // -1, and "7:abc:hi" yields timestamp 0. "7:1000:hi" yields id 7,
                            // timestamp 1000 and message "hi".
                            Integer parsedId = TextNumbers.toIntOrNull((String) parts.get(0));
                            if (parsedId != null) {
                                id = parsedId;
                            }
                            Long parsedTimestamp = TextNumbers.toLongOrNull((String) parts.get(1));
                            if (parsedTimestamp != null) {
                                timestamp = parsedTimestamp;
                            }
                            String message = (String) parts.get(2);
                            entry = new Pair(id, new ChatDraft(timestamp, message));
                        }
                        list.add(entry);
                    }
                    // When two entries share an id, toMap keeps the one met later in the set's
                    // iteration order, so malformed entries collapse into a single -1 key.
                    Map map = MapsKt.toMap(list);
                    // The previous map is replaced rather than merged, and the copy is a mutable
                    // LinkedHashMap that keeps the parsed order.
                    store.drafts = new LinkedHashMap<>(map);
                    LogLevel level = LogLevel.Debug;
                    Logger logger = store.log;
                    // The count message is built only when the logger's minimum level is Debug or
                    // lower.
                    if (logger.minLevel.compareTo(level) <= 0) {
                        String text = ValueUtils.formatCount(store.drafts.size(), "Loaded ", " drafts");
                        logger.writer.write(level, ChatDraftsStore.TAG, text);
                    }
                }
                return;
            }
            default: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Optional second = (Optional) pair.getSecond();
                if (second.isPresent()) {
                    Object value = second.get();
                    Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                    ChatDraftsStore.syncProfile(store, (Profile) value);
                }
                return;
            }
        }
    }
}

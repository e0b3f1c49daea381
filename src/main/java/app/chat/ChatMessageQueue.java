/*
 * Keeps the loaded messages of one chat in a linked list ordered by compareByMessageId, with a set
 * of their ids and a map of pending messages keyed by id. insertMessage places or replaces a
 * message and drops any pending entry with the same id; reset rebuilds the list and then the
 * pending map from fresh lists; removeBefore trims old messages from the head. updateMessages
 * rewrites chosen messages in both the list and the pending map with a caller's function and
 * reports whether anything was touched.
 */
package app.chat;

import com.telvafen.sipphone.Hilt_App;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageQueue {
    public final Hilt_App context;
    public boolean hasBottom;
    /**
     * Written by removeBefore and reset from their boolean argument.
     */
    public boolean allLoaded;
    public boolean hasTop;
    public final LinkedList messages = new LinkedList();
    /**
     * Ids of messages inserted into the list; duplicates collapse, and removeBefore removes ids as
     * it drops messages.
     */
    public final HashSet messageIds = new HashSet();
    /**
     * LinkedHashMap keeps pending messages in the order they were put.
     */
    public final LinkedHashMap pendingById = new LinkedHashMap();

    public ChatMessageQueue(Hilt_App context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final boolean insertMessage(ChatMessage2 cm, ExpectedPosition position) {
        Intrinsics.checkNotNullParameter(cm, "cm");
        int i = cm.messageId;
        // Done before placement, so a message that replaces an existing one still has its id
        // recorded and its pending copy removed.
        this.messageIds.add(Integer.valueOf(i));
        this.pendingById.remove(Integer.valueOf(i));
        ExpectedPosition expectedTop = ExpectedPosition.EXPECTED_TOP;
        LinkedList linkedList = this.messages;
        // Top placement scans from the head and bottom placement from the tail, so each scan is
        // short when the message belongs near its end. Both return false when an entry with the
        // same id was replaced in place and true when the message was added.
        if (position == expectedTop) {
            ListIterator listIterator = linkedList.listIterator();
            Intrinsics.checkNotNullExpressionValue(listIterator, "listIterator(...)");
            while (listIterator.hasNext()) {
                Object next = listIterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                ChatMessage2 current = (ChatMessage2) next;
                if (current.messageId == i) {
                    listIterator.remove();
                    listIterator.add(cm);
                    return false;
                }
                if (current.compareByMessageId(cm) > 0) {
                    // Steps back over current so add puts cm just before it. Example: ids [3, 7],
                    // insert 5: 3 does not compare greater, 7 does, giving [3, 5, 7].
                    listIterator.previous();
                    listIterator.add(cm);
                    return true;
                }
            }
            // No entry compared greater, so cm goes at the tail.
            linkedList.add(cm);
            return true;
        }
        ListIterator listIterator2 = linkedList.listIterator(linkedList.size());
        Intrinsics.checkNotNullExpressionValue(listIterator2, "listIterator(...)");
        while (listIterator2.hasPrevious()) {
            Object previous = listIterator2.previous();
            Intrinsics.checkNotNullExpressionValue(previous, "previous(...)");
            ChatMessage2 current = (ChatMessage2) previous;
            if (current.messageId == i) {
                listIterator2.remove();
                listIterator2.add(cm);
                return false;
            }
            if (current.compareByMessageId(cm) < 0) {
                // Steps forward past current so add puts cm just after it. Example: ids [3, 7],
                // insert 5: 7 does not compare lower, 3 does, so next returns 3 and add gives [3,
                // 5, 7].
                listIterator2.next();
                listIterator2.add(cm);
                return true;
            }
        }
        // Every entry compared greater or the list is empty, so cm becomes the head.
        linkedList.add(0, cm);
        return true;
    }

    /**
     * Drops messages from the head while their id is below i. The ascending order lets the loop
     * stop at the first id at or above i. allLoaded is set to z either way.
     */
    public final void removeBefore(int i, boolean z) {
        Iterator it = this.messages.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ChatMessage2 chatMessage = (ChatMessage2) next;
            int messageId = chatMessage.messageId;
            if (messageId >= i) {
                break;
            }
            it.remove();
            this.messageIds.remove(Integer.valueOf(messageId));
            this.pendingById.remove(Integer.valueOf(chatMessage.replyMsgId));
        }
        this.allLoaded = z;
    }

    public final void reset(List list, List list2, boolean z) {
        Intrinsics.checkNotNullParameter(list, "messages");
        this.messages.clear();
        this.messageIds.clear();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each insertion also removes a pending entry by id, so the pending map is cleared and
            // refilled only after this loop; otherwise entries from list2 could be lost.
            insertMessage((ChatMessage2) it.next(), ExpectedPosition.EXPECTED_TOP);
        }
        this.pendingById.clear();
        LinkedHashMap linkedHashMap = this.pendingById;
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // A later message in list2 with the same id replaces the value but keeps the first
            // entry's position in the map.
            linkedHashMap.put(Integer.valueOf(((ChatMessage2) next).messageId), next);
        }
        this.allLoaded = z;
    }

    public final boolean updateMessages(Set set, Function1 function1) {
        // Counts down the ids not yet found in the list, so the backward scan can stop once every
        // id in the set has been matched.
        int size = set.size();
        LinkedList linkedList = this.messages;
        ListIterator listIterator = linkedList.listIterator(linkedList.size());
        Intrinsics.checkNotNullExpressionValue(listIterator, "listIterator(...)");
        while (listIterator.hasPrevious()) {
            Object previous = listIterator.previous();
            Intrinsics.checkNotNullExpressionValue(previous, "previous(...)");
            ChatMessage2 chatMessage = (ChatMessage2) previous;
            if (set.contains(Integer.valueOf(chatMessage.messageId))) {
                // Replaces the element in place with whatever the function returns for it.
                listIterator.set(function1.invoke(chatMessage));
                size--;
                if (size == 0) {
                    break;
                }
            }
        }
        boolean z = false;
        for (Object num : set) {
            int intValue = ((Number) num).intValue();
            LinkedHashMap linkedHashMap = this.pendingById;
            ValueTransformFunction valueTransformFunction = new ValueTransformFunction(0, function1);
            // Each id's pending entry is recomputed through Map.compute with the function wrapped;
            // a non-null result counts as an update.
            ChatMessage2 pending = (ChatMessage2) linkedHashMap.compute(Integer.valueOf(intValue), new ChatPairFunction(valueTransformFunction, 0));
            if (z || pending != null) {
                z = true;
            }
        }
        // True if any list message was rewritten (size dropped below the set size); otherwise true
        // only if some pending entry came back non-null. Example: set {4, 9} with only 9 in the
        // list gives size 1, so true. An empty set leaves size at 0 and returns false.
        return size == set.size() ? z : true;
    }
}

/*
 * Orders proto ChatMessages by ascending message id using Kotlin's compareValues; arguments that
 * are not ChatMessage fail the cast.
 */
package app.chatlist;

import com.telvafen.myphone.proto.ChatMessage;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class ChatMessageComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((ChatMessage)a).getMessageId(), ((ChatMessage)b).getMessageId());
    }
}

package app.chat;

/**
 * Only Typing and MessageSent references are compared. Any other reference matches only expired
 * events, and an event exactly 3000 ms old is not expired.
 */
public final class SameEventPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final long nowMillis;
    public final ChatActivityEvent referenceEvent;

    public SameEventPredicate(long nowMillis, ChatActivityEvent referenceEvent) {
        super(1);
        this.nowMillis = nowMillis;
        this.referenceEvent = referenceEvent;
    }

    @Override
    public final Object invoke(Object oldEvent) {
        Typing it = (Typing) oldEvent;
        le.h_2.e(it, "oldEvent");
        // Matches events older than three seconds or from the same chat and sender
        boolean isExpired = (this.nowMillis - it.timestamp) > 3000L;
        boolean isSameActor = false;
        boolean isSameAction = false;
        if (this.referenceEvent instanceof Typing) {
            Typing typing = (Typing) this.referenceEvent;
            isSameActor = it.chatId == typing.chatId && it.senderId == typing.senderId;
        }

        if (this.referenceEvent instanceof MessageSent) {
            MessageSent sent = (MessageSent) this.referenceEvent;
            isSameAction = it.chatId == sent.chatId && it.senderId == sent.senderId;
        }

        return isExpired || isSameActor || isSameAction;
    }
}

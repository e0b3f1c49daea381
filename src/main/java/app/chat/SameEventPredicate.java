/*
 * Tests an earlier Typing event against a reference update and a fixed time, nowMillis. It returns
 * true when the event is more than 3000 ms old, or when it shares conversation and recipient with
 * a Typing or MessageSent reference.
 */
package app.chat;

public final class SameEventPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final long nowMillis;
    public final TypingUpdate referenceEvent;

    public SameEventPredicate(long nowMillis, TypingUpdate referenceEvent) {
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
            isSameActor = it.conversationId == typing.conversationId && it.recipientId == typing.recipientId;
        }

        // A reference update of any other type matches only by expiry.
        if (this.referenceEvent instanceof MessageSent) {
            MessageSent sent = (MessageSent) this.referenceEvent;
            isSameAction = it.conversationId == sent.conversationId && it.recipientId == sent.recipientId;
        }

        return isExpired || isSameActor || isSameAction;
    }
}

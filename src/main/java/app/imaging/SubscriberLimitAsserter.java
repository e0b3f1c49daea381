/*
 * Rx Consumer that counts each item it receives on a shared AtomicInteger. Whenever the new count
 * exceeds the configured maximum it reports the overrun without throwing. This class only
 * increments the counter.
 */
package app.imaging;

import com.telvafen.util.asserts.Asserts;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriberLimitAsserter implements Consumer {

    public final AtomicInteger subscriberCount;

    public final int maxSubscribers;

    public final Asserts asserts;

    public SubscriberLimitAsserter(AtomicInteger subscriberCount, int maxSubscribers, Asserts asserts) {
        this.subscriberCount = subscriberCount;
        this.maxSubscribers = maxSubscribers;
        this.asserts = asserts;
    }

    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((og.c_2) obj, "it");
        // incrementAndGet gives every concurrent call its own count, so the calls past the maximum
        // are the ones that report.
        int incrementAndGet = this.subscriberCount.incrementAndGet();
        int max = this.maxSubscribers;
        // With max 2 the third call sees 3 and reports, while a count equal to max passes.
        if (incrementAndGet > max) {
            SubscriberCountMessage message = new SubscriberCountMessage(incrementAndGet, max);
            Asserts asserts = this.asserts;
            // The AssertionError goes to the reporter with the message rather than being thrown,
            // so the caller continues.
            AssertionError error = new AssertionError();
            String text = (String) message.invoke();
            asserts.reporter.report(error, text);
        }
    }
}

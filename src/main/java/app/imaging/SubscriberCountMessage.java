/*
 * Deferred message builder: invoke returns text such as "got 3 subscribers, max is 2" for count 3
 * and max 2, built only when called.
 */
package app.imaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubscriberCountMessage extends Lambda implements Function0 {

    public final int count;

    public final int max;

    public SubscriberCountMessage(int count, int max) {
        super(0);
        this.count = count;
        this.max = max;
    }

    public final Object invoke() {
        return "got " + this.count + " subscribers, max is " + this.max;
    }
}

/*
 * Common type of the parsed push payloads; each one exposes the subscription data parsed with it.
 */
package app.dispatch3;

public interface PushMessage {
    SubscriptionData getSubscriptionData();
}

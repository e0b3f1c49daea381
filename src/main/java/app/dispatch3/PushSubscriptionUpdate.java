/*
 * A push message that carries only subscription data. Equality and hash come straight from that
 * SubscriptionData, so two updates with equal version, instance id and URL set are equal.
 */
package app.dispatch3;

import le.Intrinsics;

public final class PushSubscriptionUpdate implements PushMessage {
    public final SubscriptionData subscriptionData;

    public PushSubscriptionUpdate(SubscriptionData subscriptionData) {
        this.subscriptionData = subscriptionData;
    }

    @Override // app.dispatch3.PushMessage
    public final SubscriptionData getSubscriptionData() {
        return this.subscriptionData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PushSubscriptionUpdate) && Intrinsics.areEqual(this.subscriptionData, ((PushSubscriptionUpdate) obj).subscriptionData);
    }

    public final int hashCode() {
        // A null subscriptionData makes this throw.
        return this.subscriptionData.hashCode();
    }

    public final String toString() {
        return "SubscriptionUpdate(subscriptionData=" + this.subscriptionData + ")";
    }
}

/*
 * Holds a parsed missed-call push: subscription data, caller, the moment the call was missed and
 * the missed-call count. parseMissedCall always supplies a non-null timestamp and stores -1 when
 * misscnt was negative. person/caller and timestamp/time are the same values under two names each.
 * equals, hashCode and toString read only person and timestamp of each pair.
 */
package app.dispatch3;

import java.time.ZonedDateTime;
import le.Intrinsics;

public final class PushMissedCall implements PushMessage {
    /**
     * -1 when the push gave a negative misscnt; otherwise the parsed count or 0.
     */
    public final int missedCalls;
    public final Person person;
    public final SubscriptionData subscriptionData;

    public final ZonedDateTime timestamp;
    public final Person caller;
    public final ZonedDateTime time;

    public PushMissedCall(SubscriptionData subscriptionData, Person person, ZonedDateTime timestamp, int missedCalls) {
        this.subscriptionData = subscriptionData;
        this.person = person;
        this.caller = person;
        this.timestamp = timestamp;
        this.time = timestamp;
        this.missedCalls = missedCalls;
    }

    @Override // app.dispatch3.PushMessage
    public final SubscriptionData getSubscriptionData() {
        return this.subscriptionData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushMissedCall)) {
            return false;
        }
        PushMissedCall pushMissedCall = (PushMissedCall) obj;
        if (!Intrinsics.areEqual(this.subscriptionData, pushMissedCall.subscriptionData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.person, pushMissedCall.person)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, pushMissedCall.timestamp)) {
            return false;
        }
        return this.missedCalls == pushMissedCall.missedCalls;
    }

    public final int hashCode() {
        // Folds subscriptionData, person, timestamp and missedCalls with multiplier 31. The first
        // three must be non-null or this throws.
        return Integer.hashCode(this.missedCalls) + ((this.timestamp.hashCode() + ((this.person.hashCode() + (this.subscriptionData.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "MissedCall(subscriptionData=" + this.subscriptionData + ", person=" + this.person + ", timestamp=" + this.timestamp + ", missedCalls=" + this.missedCalls + ")";
    }
}

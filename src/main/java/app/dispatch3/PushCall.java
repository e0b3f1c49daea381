/*
 * Holds a parsed call push: subscription data, caller, the id of the call it replaces, an optional
 * local connection id and the start/stop reason. equals compares all five fields. hashCode folds
 * the same fields with multiplier 31, so equal messages share a hash. parseCall fills it with a
 * non-empty-or-"" replaces and a reason of Start or Stop only.
 */
package app.dispatch3;

import app.util.ConferenceHashing;
import le.Intrinsics;

public final class PushCall implements PushMessage {
    public final Person person;
    public final CallReason reason;
    public final String replaces;
    /**
     * Null when the push carried no connid key.
     */
    public final Integer localConnectionId;

    public final SubscriptionData subscriptionData;

    public PushCall(SubscriptionData subscriptionData, Person person, String replaces, Integer localConnectionId, CallReason reason) {
        this.subscriptionData = subscriptionData;
        this.person = person;
        this.replaces = replaces;
        this.localConnectionId = localConnectionId;
        this.reason = reason;
    }

    @Override // app.dispatch3.PushMessage
    public final SubscriptionData getSubscriptionData() {
        return this.subscriptionData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushCall)) {
            return false;
        }
        PushCall pushCall = (PushCall) obj;
        if (!Intrinsics.areEqual(this.subscriptionData, pushCall.subscriptionData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.person, pushCall.person)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replaces, pushCall.replaces)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localConnectionId, pushCall.localConnectionId)) {
            return false;
        }
        // The reason is compared by reference, not with equals.
        return this.reason == pushCall.reason;
    }

    public final int hashCode() {
        // The fields are folded in a fixed order: subscription data, person, replaces, connection
        // id (0 when null), then reason. person, subscriptionData and reason are dereferenced
        // directly, so a null in any of them throws.
        int hashCode = this.person.hashCode() + (this.subscriptionData.hashCode() * 31);
        int combineHashString = ConferenceHashing.combineHashString(hashCode * 31, 31, this.replaces);
        Integer connectionId = this.localConnectionId;
        return this.reason.hashCode() + ((combineHashString + (connectionId == null ? 0 : connectionId.hashCode())) * 31);
    }

    /**
     * The text starts with "Call(" rather than the class name.
     */
    public final String toString() {
        return "Call(subscriptionData=" + this.subscriptionData + ", person=" + this.person + ", replaces=" + this.replaces + ", localConnectionId=" + this.localConnectionId + ", reason=" + this.reason + ")";
    }
}

/*
 * Holds the version, instance id and URL set that PushMessageFactory.parseSubscriptionData reads
 * from a push. equals and hashCode cover all three fields. The sets are compared with set
 * equality, which ignores order, so the same two URLs match whichever of f1 or f2 each came from.
 */
package app.dispatch3;

import app.util.ConferenceHashing;
import java.util.LinkedHashSet;

public final class SubscriptionData {
    public final String instanceId;
    /**
     * Stored as given, not copied, so changes made through the caller's reference also change this
     * object's equality and hash.
     */
    public final LinkedHashSet unsubscribeUrls;

    public final int version;

    public SubscriptionData(int version, String instanceId, LinkedHashSet unsubscribeUrls) {
        this.version = version;
        this.instanceId = instanceId;
        this.unsubscribeUrls = unsubscribeUrls;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionData)) {
            return false;
        }
        SubscriptionData subscriptionData = (SubscriptionData) obj;
        if (this.version != subscriptionData.version) {
            return false;
        }
        // instanceId.equals is called directly, so a null instanceId throws; parseSubscriptionData
        // always passes a non-null one.
        return this.instanceId.equals(subscriptionData.instanceId) && this.unsubscribeUrls.equals(subscriptionData.unsubscribeUrls);
    }

    public final int hashCode() {
        return this.unsubscribeUrls.hashCode() + ConferenceHashing.combineHashString(Integer.hashCode(this.version) * 31, 31, this.instanceId);
    }

    public final String toString() {
        return "SubscriptionData(version=" + this.version + ", instanceId=" + this.instanceId + ", unsubscribeUrls=" + this.unsubscribeUrls + ")";
    }
}

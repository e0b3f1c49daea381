/*
 * Immutable BLF key that switches call forwarding to a desired profile under a display name.
 * BlfActionTask with kind 0 reads desiredStatus to drive the change.
 */
package blf;

import app.forwarding.ProfileContact;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingStatusChange implements Blf {
    public final ProfileContact desiredStatus;
    public final String name;

    public ForwardingStatusChange(String name, ProfileContact desiredStatus) {
        // Both arguments are checked for null, which lets hashCode dereference both fields.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desiredStatus, "desiredStatus");
        this.name = name;
        this.desiredStatus = desiredStatus;
    }

    public String toString() {
        return "ForwardingStatusChange(name=" + this.name + ", desiredStatus=" + this.desiredStatus + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardingStatusChange)) {
            return false;
        }
        ForwardingStatusChange forwardingStatusChange = (ForwardingStatusChange) obj;
        // desiredStatus is compared with ==, so two keys are equal only when they hold the same
        // ProfileContact instance, not merely equal ones.
        return Intrinsics.areEqual(this.name, forwardingStatusChange.name) && this.desiredStatus == forwardingStatusChange.desiredStatus;
    }

    public int hashCode() {
        return (this.name.hashCode() * 31) + this.desiredStatus.hashCode();
    }
}

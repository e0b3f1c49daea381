/*
 * Holds three indicator flags, with equality and hash over all three, so two visibilities with the
 * same flags compare equal.
 */
package app.core2;

/** Which action-bar indicators show: the forwarding profile, silent mode and the queue state. */
public final class ActionItemsVisibility {
    public final boolean fwProfile;
    public final boolean silentMode;
    public final boolean queue;

    /**
     * The parameters run fwProfile, queue, silentMode, which differs from the field order; callers
     * must pass queue second.
     */
    public ActionItemsVisibility(boolean fwProfile, boolean queue, boolean silentMode) {
        this.fwProfile = fwProfile;
        this.silentMode = silentMode;
        this.queue = queue;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ActionItemsVisibility)) {
            return false;
        }
        ActionItemsVisibility other = (ActionItemsVisibility) o;
        return fwProfile == other.fwProfile && silentMode == other.silentMode && queue == other.queue;
    }

    @Override
    public int hashCode() {
        // Combines fwProfile, then silentMode, then queue with factor 31, agreeing with equals.
        return (Boolean.hashCode(fwProfile) * 31 + Boolean.hashCode(silentMode)) * 31 + Boolean.hashCode(queue);
    }
}

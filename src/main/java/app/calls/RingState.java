/*
 * Immutable pair of flags saying whether ringing and vibrating are allowed. Equality and hashing
 * cover both flags.
 */
package app.calls;

public final class RingState {
    public final boolean canRing;
    public final boolean canVibrate;

    public RingState(boolean z, boolean z2) {
        this.canRing = z;
        this.canVibrate = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RingState)) {
            return false;
        }
        RingState ringState = (RingState) obj;
        return this.canRing == ringState.canRing && this.canVibrate == ringState.canVibrate;
    }

    /**
     * Example: canRing true and canVibrate false give 1231 * 31 + 1237 = 39398.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.canVibrate) + (Boolean.hashCode(this.canRing) * 31);
    }

    /**
     * Prints with the label State rather than the class name, for example State(canRing=true,
     * canVibrate=false).
     */
    public final String toString() {
        return "State(canRing=" + this.canRing + ", canVibrate=" + this.canVibrate + ")";
    }
}

/*
 * Immutable pair of flags, hasOngoing and hasOngoingIncoming, compared and hashed by both values.
 */
package app.calls;

public final class OngoingCallsState {
    /**
     * Shared instance with both flags false, usable as the starting or no-calls value.
     */
    public static final OngoingCallsState EMPTY = new OngoingCallsState(false, false);

    public final boolean hasOngoing;
    public final boolean hasOngoingIncoming;

    public OngoingCallsState(boolean hasOngoing, boolean hasOngoingIncoming) {
        this.hasOngoing = hasOngoing;
        this.hasOngoingIncoming = hasOngoingIncoming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OngoingCallsState) {
            OngoingCallsState ongoingCallsState = (OngoingCallsState) obj;
            if (this.hasOngoing != ongoingCallsState.hasOngoing) {
                return false;
            }
            return this.hasOngoingIncoming == ongoingCallsState.hasOngoingIncoming;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 31 *
        // 1231 + 1237 = 39398.
        return Boolean.hashCode(this.hasOngoingIncoming) + (Boolean.hashCode(this.hasOngoing) * 31);
    }

    @Override
    public final String toString() {
        return "OngoingCallsState(hasOngoing=" + this.hasOngoing + ", hasOngoingIncoming=" + this.hasOngoingIncoming + ")";
    }
}

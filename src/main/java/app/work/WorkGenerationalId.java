/*
 * Value key that pairs a work spec id with a generation number. equals needs both fields to match,
 * and hashCode mixes the same two, so instances work as hash keys.
 */
package app.work;

public final class WorkGenerationalId {
    public final int generation;
    public final String workSpecId;

    public WorkGenerationalId(String workSpecId, int generation) {
        le.Intrinsics.e(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) other;
        String str = workGenerationalId.workSpecId;
        if (!le.Intrinsics.a(this.workSpecId, str)) {
            return false;
        }
        return this.generation == workGenerationalId.generation;
    }

    @Override
    public final int hashCode() {
        // For example, an id hash of 97 with generation 1 gives 97 * 31 + 1 = 3008.
        int iHashCode = this.workSpecId.hashCode() * 31;
        return Integer.hashCode(this.generation) + iHashCode;
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ")";
    }
}

/*
 * Immutable pair of a work spec id and one prerequisite id; the constructor takes workSpecId
 * first.
 */
package app.work;

import le.h_2;

public final class Dependency {
    public final String prerequisiteId;
    public final String workSpecId;

    public Dependency(String workSpecId, String prerequisiteId) {
        h_2.e(prerequisiteId, "prerequisiteId");
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}

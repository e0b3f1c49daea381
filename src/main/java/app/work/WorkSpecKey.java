/*
 * Pairs a work spec id, required to be non-null, with a WorkState that may be null; both fields
 * are fixed once built.
 */
package app.work;

import app.workinfo.WorkState;

import kotlin.jvm.internal.Intrinsics;

public final class WorkSpecKey {

    public final String workSpecId;

    public final WorkState workState;

    public WorkSpecKey(String workSpecId, WorkState workState) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.workState = workState;
    }
}

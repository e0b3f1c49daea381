package app.work;

import androidx.work.WorkInfo;

import kotlin.jvm.internal.Intrinsics;

public final class WorkSpecKey {

    public final String workSpecId;

    public final WorkInfo.State workState;

    /**
     * Only workSpecId is null-checked; workState may be null.
     */
    public WorkSpecKey(String workSpecId, WorkInfo.State workState) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.workState = workState;
    }
}

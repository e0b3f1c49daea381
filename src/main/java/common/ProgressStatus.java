package common;

import androidx.work.WorkInfo;

/** The end states of a download job, as WorkManager reports them. */
public final class ProgressStatus {
    public static final WorkInfo.State Succeeded = WorkInfo.State.SUCCEEDED;
    public static final WorkInfo.State Failed = WorkInfo.State.FAILED;

    private ProgressStatus() {
    }
}

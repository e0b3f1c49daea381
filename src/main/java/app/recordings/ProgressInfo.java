/*
 * Immutable snapshot of a download job for one recording: the recording id, the job's UUID, its
 * WorkManager state and a progress value, compared and hashed by all four fields.
 */
package app.recordings;

import androidx.work.WorkInfo;
import app.core2.ValueUtils;

import java.util.UUID;

import le.Intrinsics;

public final class ProgressInfo {

  public final int recId;
  public final UUID jobId;
  public final WorkInfo.State status;
  public final int progress;

  public ProgressInfo(int recId, UUID jobId, WorkInfo.State status, int progress) {
    this.recId = recId;
    this.jobId = jobId;
    this.status = status;
    this.progress = progress;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ProgressInfo)) {
      return false;
    }
    ProgressInfo progressInfo = (ProgressInfo) other;
    if (this.recId != progressInfo.recId) {
      return false;
    }
    if (!Intrinsics.areEqual(this.jobId, progressInfo.jobId)) {
      return false;
    }
    if (this.status != progressInfo.status) {
      return false;
    }
    return this.progress == progressInfo.progress;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with multiplier 31, as ((recId*31 + jobId)*31 +
    // status)*31 + progress; jobId and status must be non-null here, although equals tolerates a
    // null jobId.
    return (((this.status.hashCode() + ((this.jobId.hashCode() + (Integer.hashCode(this.recId) * 31)) * 31)) * 31) + Integer.hashCode(this.progress));
  }

  @Override
  public final String toString() {
    int recId = this.recId;
    UUID uuid = this.jobId;
    WorkInfo.State jobStatus = this.status;
    // Produces output such as Progress(recId=5, jobId=<uuid>, status=RUNNING, progress=40).
    return ValueUtils.appendIntAndString(new StringBuilder("Progress(recId=").append(recId).append(", jobId=").append(uuid).append(", status=").append(jobStatus).append(", progress="), this.progress, ")");
  }
}

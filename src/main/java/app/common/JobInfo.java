/*
 * Value object for one WorkManager job (id, name, state, progress), with equals, hashCode and
 * toString over all four fields.
 */
package app.common;

import app.core2.StringConcat;
import kotlin.jvm.internal.Intrinsics;
import app.util.ConferenceHashing;

import java.util.UUID;

import androidx.work.WorkInfo;

public final class JobInfo {
  public final UUID jobId;
  public final String jobName;
  public final WorkInfo.State status;
  public final int progress;

  public JobInfo(UUID jobId, String jobName, WorkInfo.State status, int progress) {
    this.jobId = jobId;
    this.jobName = jobName;
    this.status = status;
    this.progress = progress;
  }

  @Override
  public boolean equals(Object obj) {
    JobInfo jobInfo;
    // The same reference is equal at once; another JobInfo must match id, name, state and
    // progress, and any other type is unequal.
    if (this != obj) {
      if (obj instanceof JobInfo) {
        jobInfo = (JobInfo)obj;
        if ((Intrinsics.areEqual(this.jobId, jobInfo.jobId)) && (Intrinsics.areEqual(this.jobName, jobInfo.jobName)) && this.status == jobInfo.status && this.progress == jobInfo.progress) {
          return true;
        } else {
          return false;
        }
      }
      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    // Folds jobId, jobName, status and progress in that order with multiplier 31, so objects that
    // are equal by equals hash alike; jobId and status are dereferenced and must not be null.
    return Integer.hashCode(this.progress) + ((this.status.hashCode() + ConferenceHashing.hashString(this.jobId.hashCode() * 31, 31, this.jobName)) * 31);
  }

  @Override
  public String toString() {
    return StringConcat.appendAndClose(new StringBuilder("JobInfo(jobId=").append(this.jobId).append(", jobName=").append(this.jobName).append(", status=").append(this.status).append(", progress="), this.progress, ")");
  }
}

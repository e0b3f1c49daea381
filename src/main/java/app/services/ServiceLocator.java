package app.services;

import androidx.work.WorkInfo;

import app.common.JobInfo;

/** Turns WorkManager's view of a job into the app's. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    /** The job name is the tag "job_name:<name>"; the progress is the worker's "progress" value. */
    public static JobInfo toDomain(WorkInfo workInfo) {
        String jobName = "";
        for (String tag : workInfo.getTags()) {
            if (tag.startsWith("job_name:")) {
                jobName = tag.substring("job_name:".length());
            }
        }
        return new JobInfo(workInfo.getId(), jobName, workInfo.getState(), workInfo.getProgress().getInt("progress", 0));
    }
}

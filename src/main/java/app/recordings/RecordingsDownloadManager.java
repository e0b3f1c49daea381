/*
 * Holds the app context, profile registry, download manager and schedulers used for recording
 * downloads. DeferredTask kind 0 reads its profiles and logs under TAG, and JobMapper turns its
 * download jobs into ProgressInfo through parseJob.
 */
package app.recordings;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;

import app.common.DownloadManager;
import app.common.JobInfo;
import app.common.TextUtils2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * RecordingsDownloadManager is a wrapper around Download Manager for recordings downloads
 * with custom parsing for its job names.
 */
public final class RecordingsDownloadManager implements DialerActionConsumer {
    public static final String TAG = "VoipClient.".concat("RecordingsDownloadManager");
    public final Hilt_App context;
    public final ProfileRegistry profiles;
    public final DownloadManager downloads;
    public final SchedulerProvider schedulers;

    public RecordingsDownloadManager(Hilt_App context, ProfileRegistry profileRegistry, DownloadManager downloadManager, SchedulerProvider schedulers) {
        this.context = context;
        this.profiles = profileRegistry;
        this.downloads = downloadManager;
        this.schedulers = schedulers;
    }

    /**
     * Returns ProgressInfo only when the job name passes the ue.q_2.W check with "download_rec"
     * and fully matches download_rec- followed by digits. "download_rec-42" gives recording id 42
     * with the job's id, status and progress, while "download_rec-42.part" gives null. The pattern
     * is compiled on every call.
     */
    public static final ProgressInfo parseJob(RecordingsDownloadManager manager, JobInfo job) {
        ProgressInfo progressInfo = null;
        if (ue.q_2.W(job.jobName, "download_rec", false)) {
            Pattern pattern = Pattern.compile("download_rec-(\\d+)");
            String jobName = job.jobName;
            Matcher matcher = pattern.matcher(jobName);
            Matcher matchResult;
            if (!matcher.matches()) {
                matchResult = null;
            }
            else {
                matchResult = matcher;
            }
            Integer index = null;
            // The whole match plus the recording id group.
            if (matchResult != null && matchResult.groupCount() + 1 == 2) {
                index = TextUtils2.parseIntOrNull(matchResult.group(1));
            }
            if (index != null) {
                int recId = index;
                progressInfo = new ProgressInfo(recId, job.jobId, job.status, job.progress);
            }
        }
        return progressInfo;
    }
}

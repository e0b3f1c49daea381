/*
 * Maps download-manager output for Rx chains, with kind choosing the mapping. Both mappings use
 * the manager captured at construction, and the second turns raw job lists into recording
 * progress.
 */
package app.recordings;

import app.common.JobInfo;
import app.profiles.DispatchFunction;

import com.telvafen.sipphone.chats.viewholders.MessageSpanFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class JobMapper implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final RecordingsDownloadManager recordingsDownloadManager;

    public JobMapper(RecordingsDownloadManager recordingsDownloadManager, int kind) {
        this.kind = kind;
        this.recordingsDownloadManager = recordingsDownloadManager;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                {
                    // An empty Optional stays empty, and so does one whose mapper returns null. A
                    // present value goes through MessageSpanFunction wrapping DispatchFunction
                    // kind 4 on the manager.
                    Optional optional = (Optional) o;
                    DispatchFunction callable = new DispatchFunction(4, recordingsDownloadManager);
                    return optional.map(new MessageSpanFunction(3, callable));
                }
            default:
                {
                    // Keeps input order and drops jobs whose parseJob result is null. An empty
                    // list, or one with no recording jobs, yields an empty list.
                    List jobs = (List) o;
                    Iterable iterable = (Iterable) jobs;
                    ArrayList result = new ArrayList<>();
                    for (JobInfo job : (Iterable<JobInfo>) iterable) {
                        ProgressInfo progressInfo = RecordingsDownloadManager.parseJob(recordingsDownloadManager, job);
                        if (progressInfo != null) {
                            result.add(progressInfo);
                        }
                    }
                    return result;
                }
        }
    }
}

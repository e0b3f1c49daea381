/*
 * Supplier that, on each get, builds a fresh Single reporting the state of the WorkManager jobs
 * tagged job_name: plus jobName. Only the first list the wrapped LiveData emits is taken; kind 0
 * maps it to an active-job flag through HAS_ACTIVE_JOB, and any other kind maps it to an Optional
 * of the first entry through FIRST_OR_EMPTY.
 */
package app.common;

import io.reactivex.rxjava3.functions.Supplier;

import kotlin.jvm.internal.Intrinsics;

public final class JobStateProvider implements Supplier {
    public final int kind;
    public final DownloadWorkManager owner;
    public final String jobName;

    public JobStateProvider(DownloadWorkManager downloadWorkManager, String str, int i) {
        this.kind = i;
        this.owner = downloadWorkManager;
        this.jobName = str;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        DownloadWorkManager downloadWorkManager = this.owner;
        String str = this.jobName;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(downloadWorkManager, "this$0");
                // Example: jobName sync gives the tag job_name:sync.
                androidx.lifecycle.LiveData liveData = ((androidx.work.WorkManager) downloadWorkManager.workManager.getValue()).getWorkInfosByTagLiveData("job_name:".concat(str));
                a5.p_2 callbackAdapter = new a5.p_2(9, liveData);
                ed.w_2 behaviorFlow = new ed.w_2(4, callbackAdapter);
                // Index 0 with a null default takes the first emission; if the source completes
                // without one, the Single fails with NoSuchElementException.
                return new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(behaviorFlow, 0L, null).map(StateMapper.HAS_ACTIVE_JOB);
            default:
                Intrinsics.checkNotNullParameter(downloadWorkManager, "this$0");
                androidx.lifecycle.LiveData liveData2 = ((androidx.work.WorkManager) downloadWorkManager.workManager.getValue()).getWorkInfosByTagLiveData("job_name:".concat(str));
                a5.p_2 callbackAdapter2 = new a5.p_2(9, liveData2);
                ed.w_2 behaviorFlow2 = new ed.w_2(4, callbackAdapter2);
                return new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(behaviorFlow2, 0L, null).map(StateMapper.FIRST_OR_EMPTY);
        }
    }
}

/*
 * Zero-argument Kotlin lambda with two jobs picked by kind: kind 0 builds a shared stream of the
 * WorkManager work infos carrying the downloading tag, and any other kind returns the WorkManager
 * instance for the owner's context.
 */
package app.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadStateProvider extends Lambda implements Function0 {
    public final int kind;
    public final DownloadWorkManager owner;

    public DownloadStateProvider(DownloadWorkManager downloadWorkManager, int i) {
        super(0);
        this.kind = i;
        this.owner = downloadWorkManager;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DownloadWorkManager downloadWorkManager = this.owner;
        switch (i) {
            case 0:
                androidx.lifecycle.LiveData liveData = ((androidx.work.WorkManager) downloadWorkManager.workManager.getValue()).getWorkInfosByTagLiveData("3cx_downloading");
                a5.p_2 callbackAdapter = new a5.p_2(9, liveData);
                // replay(1) with ObservableRefCount shares one LiveData subscription among all
                // subscribers, hands the latest list to late subscribers, and drops the upstream
                // once the last one leaves.
                io.reactivex.rxjava3.observables.ConnectableObservable publisher = new ed.w_2(4, callbackAdapter).replay(1);
                return new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(publisher);
            default:
                return androidx.work.WorkManager.getInstance(downloadWorkManager.context);
        }
    }
}

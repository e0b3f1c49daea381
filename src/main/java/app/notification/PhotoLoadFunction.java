/*
 * Holds two Function1 steps over a (key, File) pair for ProfileNotificationDataProvider, chosen by
 * kind. Kind 0 downloads into the file; any other kind runs a file task on the IO scheduler.
 */
package app.notification;

import com.telvafen.sipphone.SchedulerProvider;

import app.calls.DispatchRunnable;
import app.dispatch2.DeferredCompletable;
import ed.w_2;
import app.imaging.IdWrapper;

import id.DownloadSingle;

import java.io.File;

import kotlin.jvm.functions.Function1;

import le.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;

import kotlin.Pair;

public final class PhotoLoadFunction extends Lambda implements Function1 {
    public final int kind;
    public final ProfileNotificationDataProvider provider;

    public PhotoLoadFunction(ProfileNotificationDataProvider profileNotificationDataProvider, int i) {
        super(1);
        this.kind = i;
        this.provider = profileNotificationDataProvider;
    }

    @Override // ke.Function1
    public final Object invoke(Object obj) {
        ProfileNotificationDataProvider profileNotificationDataProvider = this.provider;
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                IdWrapper idWrapper = (IdWrapper) pair.component1();
                File file = (File) pair.component2();
                // getClass only checks that schedulers is non-null. The scheduler actually used is
                // the static Android main-thread scheduler, not one taken from the provider.
                profileNotificationDataProvider.schedulers.getClass();
                Scheduler scheduler = AndroidSchedulers.mainThread();
                // The download targets the pair's file for the IdWrapper key, with an empty string
                // as its third argument. DownloadSingle then starts it with the same file.
                w_2 downloadCompletable = profileNotificationDataProvider.okHttpClient.createDownload(idWrapper, file, "", scheduler);
                return new DownloadSingle(downloadCompletable).start(file);
            default:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
                // The first element of the pair is ignored; only the file is used.
                File file2 = (File) pair2.component2();
                String str = ProfileNotificationDataProvider.TAG;
                profileNotificationDataProvider.getClass();
                DispatchRunnable dispatchRunnable = new DispatchRunnable(file2, 10, profileNotificationDataProvider);
                Completable completable = new DeferredCompletable(3, dispatchRunnable);
                profileNotificationDataProvider.schedulers.getClass();
                // The work is deferred until subscription and runs on SchedulerProvider's static
                // IO scheduler.
                return completable.subscribeOn(SchedulerProvider.ioScheduler());
        }
    }
}

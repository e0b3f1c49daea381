/*
 * Builds a one-time clean-up of every DirectoryType's temp directory. For each type, it creates a
 * task that runs on the provided scheduler and passes through a Dispatcher step. On completion a
 * DispatchRunnable runs for that type, and on error TempDirErrorHandler logs a failed clean-up.
 * The per-type completables are combined and wrapped in a CompletableCache; nothing runs until the
 * first subscriber arrives.
 */
package app.common;

import android.content.Context;

import app.calls.DispatchRunnable;
import collections.CollectionUtils;
import app.core2.ValueUtils;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableCache;
import completables.CompletableOperator;
import app.dispatch2.DeferredCompletable;
import completables.ObserveOnCompletable;
import app.enums.ProfileList;
import imaging.CallableLambda;
import app.imaging.FileUtils;
import iterators.EntryIterator;
import kotlin.jvm.internal.Intrinsics;
import app.operators.CompletableWrapper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import app.dispatch5.Dispatcher;
import io.reactivex.rxjava3.core.Single;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import java.util.ArrayList;

public final class TempDirManager {

    /**
     * Tag that TempDirErrorHandler also uses for its messages.
     */
    public static final String TAG = "3CXPhone.".concat("TempDirManager");
    public final Context context;
    public final SchedulerProvider schedulers;
    public final FileUtils fileUtils;
    public final Logger logger;
    /**
     * A CompletableCache subscribes to the clean-up once, on its first subscriber, and replays
     * completion or error to every later subscriber; the work therefore runs at most once per
     * manager.
     */
    public final CompletableCache tempDirs;
    /** The cached clean-up of the temp directories, which a temp file waits for. */
    public final CompletableCache directory;

    public TempDirManager(Context context, SchedulerProvider schedulers, FileUtils fileUtils, Logger logger) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(fileUtils, "fileUtils");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.context = context;
        this.schedulers = schedulers;
        this.fileUtils = fileUtils;
        this.logger = logger;
        ProfileList dirTypes = DirectoryType.entries;

        // One cleanup task per directory type; the tasks are merged and cached.
        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(dirTypes, 10));
        EntryIterator dirTypeIter = new EntryIterator(8, dirTypes);
        while (dirTypeIter.hasNext()) {
            DirectoryType dirType = (DirectoryType) dirTypeIter.next();
            CallableLambda task = new CallableLambda(this, 16, dirType);
            Single single =
                    ValueUtils.subscribeOnScheduler(this.schedulers, new CompletableWrapper(4, task));
            Dispatcher dispatcher = new Dispatcher(18, this);
            Completable completable = new CompletableOperator(single, 5, dispatcher)
                    .doOnComplete(new DispatchRunnable(this, 25, dirType))
                    .doOnError(new TempDirErrorHandler(this, dirType, 0));
            Scheduler mainThread = AndroidSchedulers.mainThread();
            // Terminal events for each directory are delivered on the Android main thread.
            ObserveOnCompletable observed = new ObserveOnCompletable(completable, mainThread, 0);
            arrayList.add(new DeferredCompletable(7, observed));
        }
        // The cache wraps the combined list, so the set of directory types is fixed when the
        // manager is built.
        this.tempDirs = new CompletableCache(new DeferredCompletable(6, arrayList));
        this.directory = this.tempDirs;
    }
}

/*
 * Returns RxJava Singles that run FileDeleteCallable on schedulerProvider through
 * ValueUtils.subscribeOnScheduler, wrapped in id.y0_2 with code 4. The file is not touched until
 * the Single is subscribed.
 */
package app.imaging;

import com.telvafen.sipphone.SchedulerProvider;

import java.io.File;

import app.core2.ValueUtils;

public final class FileUtils {

    public static final String TAG = "VoipApp.".concat("FileUtils");

    public final SchedulerProvider schedulerProvider;

    public FileUtils(final SchedulerProvider schedulerProvider) {
        le.h_2.e(schedulerProvider, "schedulerProvider");
        this.schedulerProvider = schedulerProvider;
    }

    public final io.reactivex.rxjava3.core.Single checkFileAsync(final File dir) {
        le.h_2.e(dir, "dir");
        int mode = 1;
        // Mode 1 only reports the directory check as a Boolean and deletes nothing.
        return ValueUtils.subscribeOnScheduler(this.schedulerProvider, new id.y0_2(4, new FileDeleteCallable(dir, mode)));
    }

    /** Mode 0: deletes dir (a missing one counts as done) after the same check, on the given scheduler. */
    public final io.reactivex.rxjava3.core.Single process(final File dir) {
        return ValueUtils.subscribeOnScheduler(this.schedulerProvider, new id.y0_2(4, new FileDeleteCallable(dir, 0)));
    }
}

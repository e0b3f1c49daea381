/*
 * Holds the scheduler provider and logger; ImageCompressTask reads this logger and TAG for all its
 * log output.
 */
package app.imaging;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ImageOptimizer implements ImageOptimizerApi {
    public static final String TAG = "Dialer.".concat("ImageOptimizer");
    public final SchedulerProvider schedulers;
    public final Logger log;

    public ImageOptimizer(SchedulerProvider schedulerProvider, Logger logger) {
        // Null arguments throw here, so log is never null when ImageCompressTask uses it.
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
        Intrinsics.checkNotNullParameter(logger, "log");
        this.schedulers = schedulerProvider;
        this.log = logger;
    }
}

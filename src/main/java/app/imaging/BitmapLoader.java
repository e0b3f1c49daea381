package app.imaging;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapLoader implements ConferenceState2 {
    public static final String TAG = "Dialer.".concat("BitmapLoader");

    public final SchedulerProvider schedulers;

    public final Logger log;

    // The names other classes read TAG and log by.
    public static final String logTag = TAG;
    public final Logger logger;

    /**
     * Both dependencies are required; a null argument throws before any field is set.
     */
    public BitmapLoader(SchedulerProvider schedulers, Logger log) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(log, "log");
        this.schedulers = schedulers;
        this.log = log;
        this.logger = log;
    }
}

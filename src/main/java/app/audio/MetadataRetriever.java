/*
 * Holds what MediaLoadTask needs to produce AudioInfo: the application context for
 * MediaMetadataRetriever and a logger for failed reads. It also holds a Lazy cache built from
 * SingletonFactory.CACHE_FACTORY, a Guava cache capped at 100 entries that kind-0 tasks query by
 * URI string. The scheduler provider is stored alongside them.
 */
package app.audio;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class MetadataRetriever {
    public static final String TAG;
    public final Hilt_App context;
    public final SchedulerProvider schedulers;
    public final Logger log;
    public final Lazy cache;

    static {
        String str = "3CXPhone.";
        str = str.concat("MetadataRetriever");
        TAG = str;
    }

    public MetadataRetriever(Hilt_App context, SchedulerProvider schedulerProvider, Logger logger) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(logger, "log");
        this.context = context;
        this.schedulers = schedulerProvider;
        this.log = logger;
        this.cache = android.support.v4.media.session.i.v(SingletonFactory.CACHE_FACTORY);
    }
}

/*
 * Callable that looks up a profile picture bitmap in the picture service's cache by the request's
 * cache key. The (schedulers, log) constructor fills only those two and leaves params and
 * pictureService null. The picture constructor takes schedulers and log from the service and
 * delegates to the private constructor.
 */
package app.imaging;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapLoader implements ConferenceState2, java.util.concurrent.Callable {
    public static final String TAG = "Dialer.".concat("BitmapLoader");

    public final SchedulerProvider schedulers;

    public final Logger log;

    // The names other classes read TAG and log by.
    public static final String logTag = TAG;
    public final Logger logger;

    public BitmapLoader(SchedulerProvider schedulers, Logger log) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(log, "log");
        this.schedulers = schedulers;
        this.log = log;
        // log and logger always hold the same Logger, so code reading either name sees one object.
        this.logger = log;
        this.params = null;
        this.pictureService = null;
    }

    /** Kind 18: the picture of the request params, read from the picture service's bitmap cache (null when not cached). */
    public final app.photo.BitmapRequestRaceParams params;
    public final app.photo.ProfilePictureService pictureService;

    public BitmapLoader(app.photo.BitmapRequestRaceParams params, int kind, app.photo.ProfilePictureService pictureService) {
        this(pictureService.schedulers, pictureService.log, params, pictureService);
    }

    private BitmapLoader(SchedulerProvider schedulers, Logger log, app.photo.BitmapRequestRaceParams params, app.photo.ProfilePictureService pictureService) {
        this.schedulers = schedulers;
        this.log = log;
        this.logger = log;
        this.params = params;
        this.pictureService = pictureService;
    }

    @Override
    public Object call() {
        // The key is read through params.cacheKey.getValue(), cast to String, and passed to a() on
        // bitmapCache().
        return pictureService.bitmapCache().a((String) params.cacheKey.getValue());
    }
}

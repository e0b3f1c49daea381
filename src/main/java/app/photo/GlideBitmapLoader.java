/*
 * Entry point for loading bitmaps from BitmapRequestParams. Requests go through a RecentChatsCache
 * built around a reference to this loader's performBitmapRequest. loadBitmap wraps that result
 * with the caller's function, tagged with this loader. LOG_TAG is shared with BitmapRequestTarget
 * for its log lines.
 */
package app.photo;

import android.content.Context;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import app.forwarding.destination.ActionDispatcher;

import app.imaging.RecentChatsCache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.core3.TaggedFunction;

public final class GlideBitmapLoader
{
    public static final String LOG_TAG;
    public final Context context;
    public final SchedulerProvider schedulerProvider;
    public final Logger log;
    
    public final RecentChatsCache performer;
    
    static {
        LOG_TAG = "Dialer.GlideBitmapLoader";
    }
    
    public GlideBitmapLoader(final Context context, final SchedulerProvider schedulerProvider, final Logger log) {
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(log, "log");
        this.context = context;
        this.schedulerProvider = schedulerProvider;
        this.log = log;
        // performBitmapRequest is named here by string together with its descriptor, so the string
        // must stay in step with the method it names.
        this.performer = new RecentChatsCache(new ActionDispatcher(1, this, GlideBitmapLoader.class, "performBitmapRequest", "performBitmapRequest(Lcom/telvafen/sipphone/util/images/GlidePictureDownloader$BitmapRequestParams;)Lio/reactivex/rxjava3/core/Single;", 0, 11));
    }
    
    public final jd.g_2 loadBitmap(final BitmapRequestParams bitmapRequestParams, final Function1 function1) {
        // Validation runs before fetch, so a timeout of 0 or below throws IllegalArgumentException
        // and no request is made. One second is the smallest accepted value.
        if (bitmapRequestParams.timeoutSeconds >= 1) {
            return new jd.g_2(this.performer.fetch(bitmapRequestParams), new TaggedFunction(function1, this), 0);
        }
        throw new IllegalArgumentException("invalid timeout");
    }
}

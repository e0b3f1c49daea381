/*
 * Deferred lookup of one profile picture. Each get builds a BitmapRequestRaceParams, looks the
 * bitmap up in the owner's cache by that object's cacheKey, and picks one of three outcomes. A hit
 * yields Optional of the bitmap. A miss with downloading allowed starts the owner's race request.
 * A miss with skipDownload set yields an empty Optional. The cache is consulted on each get, not
 * at construction.
 */
package app.photo;

import android.graphics.Bitmap;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ValueUtils;

import app.actions.StateConsumer;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class CacheOrDownload implements io.reactivex.rxjava3.functions.Supplier
{
    public final Profile profile;
    public final String relativeUrl;
    public final int timeoutSeconds;
    public final int size;
    public final ProfilePictureService owner;
    public final boolean skipDownload;
    
    public CacheOrDownload(final Profile profile, final String relativeUrl, final int timeoutSeconds, final int size, final ProfilePictureService owner, final boolean skipDownload) {
        this.profile = profile;
        this.relativeUrl = relativeUrl;
        this.timeoutSeconds = timeoutSeconds;
        this.size = size;
        this.owner = owner;
        this.skipDownload = skipDownload;
    }
    
    @Override
    public final Object get() {
        final Profile profile = this.profile;
        final String relativeUrl = this.relativeUrl;
        // relativeUrl and owner must be non-null or get throws. profile is not checked, but its
        // key is read below, so a null profile also fails.
        Intrinsics.checkNotNullParameter(relativeUrl, "$relativeUrl");
        final ProfilePictureService owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final int timeoutSeconds = this.timeoutSeconds;
        final int size = this.size;
        final String profileKey = profile.key;
        final BitmapRequestRaceParams params = new BitmapRequestRaceParams(timeoutSeconds, profileKey, size, relativeUrl);
        // A new params object is made per call, and the cast assumes the cache holds Bitmap values
        // under String keys.
        final Bitmap bitmap = (Bitmap) owner.bitmapCache().a((String) params.cacheKey.getValue());
        final String logTag = ProfilePictureService.logTag;
        final Logger log = owner.log;
        Single result;
        if (bitmap != null) {
            final LogLevel logLevel = LogLevel.Verbose;
            if (log.level.compareTo(logLevel) <= 0) {
                final String message = ValueUtils.wrap("tryGetBitmap: got from cache `", relativeUrl, "`");
                log.compositeSink.write(logLevel, logTag, message);
            }
            result = Single.just(Optional.of(bitmap));
        } else if (!this.skipDownload) {
            // Only this branch reaches the race requester. Its Single and a StateConsumer built
            // with the same params and relativeUrl are combined into the returned Single.
            final Single race = owner.raceRequester.fetch(params);
            final StateConsumer consumer = new StateConsumer(owner, params, relativeUrl, 10);
            result = new jd.d_2(race, consumer, 3);
        } else {
            final LogLevel logLevel = LogLevel.Verbose;
            if (log.level.compareTo(logLevel) <= 0) {
                final String message = ValueUtils.wrap("tryGetBitmap: skipped download of `", relativeUrl, "`");
                log.compositeSink.write(logLevel, logTag, message);
            }
            // A miss with downloading disabled succeeds with an empty Optional rather than
            // failing.
            result = Single.just(Optional.empty());
        }
        return result;
    }
}

/*
 * Requests profile pictures for a relative URL, tied to the active profile. requestPicture reads
 * the profile registry's active-profile-name state and hands it, together with the URL, size and
 * shape, to a request object that holds this service. requestRace wraps a function reference to
 * this service's performBitmapRequestRace. The stored pictures are reached through the Lazy in
 * placeholder.
 */
package app.photo;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;

import app.imaging.RecentChatsCache;

import app.core2.ValueUtils;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

import app.forwarding.destination.ActionDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePictureService implements BitmapSource {

    /**
     * Resolves to "Dialer.GlidePictureService". ProfileBitmaps also logs under this tag.
     */
    public static final String logTag = "Dialer.".concat("GlidePictureService");

    public final IMyPhoneController myPhoneController;
    public final kotlin.Lazy placeholder;
    public final ProfileRegistry profileRegistry;
    public final GlideBitmapLoader pictureDownloader;
    public final SchedulerProvider schedulers;
    public final Logger log;
    public final RecentChatsCache requestRace;
    /** The download race, under the name the cache-or-download lookup reads. */
    public final RecentChatsCache raceRequester;

    /**
     * Every argument is null-checked before any field is set, so a missing dependency fails
     * construction outright.
     */
    public ProfilePictureService(IMyPhoneController iMyPhoneController, ProfileRegistry profileRegistry, GlideBitmapLoader pendingCallback, SchedulerProvider schedulerProvider, Logger logger) {
        Intrinsics.checkNotNullParameter(iMyPhoneController, "myPhoneController");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(pendingCallback, "pictureDownloader");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
        Intrinsics.checkNotNullParameter(logger, "log");
        this.myPhoneController = iMyPhoneController;
        this.profileRegistry = profileRegistry;
        this.pictureDownloader = pendingCallback;
        this.schedulers = schedulerProvider;
        this.log = logger;
        this.placeholder = android.support.v4.media.session.i.v(CacheConfigSupplier.LONG_LIFETIME);
        // The dispatcher carries this instance plus the name and JVM signature of
        // performBitmapRequestRace. It is built only after every other field is assigned.
        this.requestRace = new RecentChatsCache(new ActionDispatcher(1, this, ProfilePictureService.class, "performBitmapRequestRace", "performBitmapRequestRace(Lcom/telvafen/sipphone/util/images/ProfilePhotoService$BitmapRequestRaceParams;)Lio/reactivex/rxjava3/core/Single;", 0, 12));
        // raceRequester points at the same RecentChatsCache object; no second instance is made.
        this.raceRequester = this.requestRace;
    }

    /** The cache of fetched profile pictures, by request key (held in placeholder). */
    public final e8.o_2 bitmapCache() {
        return getPlaceholder();
    }

    public final e8.o_2 getPlaceholder() {
        // The Lazy's value is null-checked and then cast, so a value of another type throws
        // ClassCastException here.
        Object value = this.placeholder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (e8.o_2) value;
    }

    public final Single requestPicture(final String relativeUrl, final int width, final int height, final boolean circular) {
        Intrinsics.checkNotNullParameter(relativeUrl, "relativeUrl");
        // An empty URL returns an already-completed Single of Optional.empty. The profile state is
        // never read, and no request object is built.
        if (relativeUrl.length() == 0) {
            return Single.just(Optional.empty());
        }
        ObservableRefCount activeProfile = this.profileRegistry.activeProfileNameState;
        // The active-profile-name observable is passed in both argument positions.
        ObservableElementAtSingle source = ValueUtils.toSource(activeProfile, activeProfile);
        // Captures the service, URL, width, height and the circular flag for the later request.
        p3.e_2 request = new p3.e_2(this, relativeUrl, width, height, circular);
        return new jd.g_2(source, request, 0);
    }
}

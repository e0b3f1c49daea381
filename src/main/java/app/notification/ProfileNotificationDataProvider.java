/*
 * Gathers the services that the notification streams read directly (schedulers, profile registry,
 * HTTP client) and loads sender or caller photos.
 */
package app.notification;

import android.content.Context;

import app.imaging.FileUtils;
import app.photo.BitmapSource;
import app.session.HttpClientProvider;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;

import java.util.Optional;

import le.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ProfileNotificationDataProvider implements DataProvider {
    /**
     * The log tag reads NotificationDataProviderImpl, so log filters must use that name rather
     * than the class name.
     */
    public static final String TAG = "Dialer.".concat("NotificationDataProviderImpl");
    public final Context context;
    public final FileUtils fileUtils;
    public final HttpClientProvider okHttpClient;
    public final Logger log;
    public final BitmapSource proPhotoService;
    /**
     * ChatNotificationPipeline reads currentProfile from this registry to resolve message
     * previews.
     */
    public final ProfileRegistry profileRegistry;
    public final SchedulerProvider schedulers;

    public ProfileNotificationDataProvider(Context context, BitmapSource proPhotoService, HttpClientProvider okHttpClient, ProfileRegistry profileRegistry, FileUtils fileUtils, SchedulerProvider schedulers, Logger log) {
        Intrinsics.checkNotNullParameter(proPhotoService, "proPhotoService");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(fileUtils, "fileUtils");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(log, "log");
        this.context = context;
        this.proPhotoService = proPhotoService;
        this.okHttpClient = okHttpClient;
        this.profileRegistry = profileRegistry;
        this.fileUtils = fileUtils;
        this.schedulers = schedulers;
        this.log = log;
    }

    /**
     * An empty key returns a Single that emits an empty Optional at once, without calling the
     * photo service. A non-empty key asks the photo service through requestBitmap$default with the
     * fixed arguments 5, false and 24. A null key fails at length().
     */
    public final Single loadPhoto(String str) {
        if (str.length() == 0) {
            return Single.just(Optional.empty());
        }
        return BitmapSource.requestBitmap$default(this.proPhotoService, str, 5, false, 24);
    }
}

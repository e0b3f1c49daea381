package p3;

import app.core2.Profile;
import app.photo.CacheOrDownload;
import app.photo.ProfilePictureService;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * A picture request on the active profile (its key, Optional): without a profile nothing is
 * fetched; otherwise the cache is tried first, then the download race unless skipDownload.
 */
public final class e_2 implements Function {
    public final ProfilePictureService service;
    public final String relativeUrl;
    public final int timeoutSeconds;
    public final int size;
    public final boolean skipDownload;

    public e_2(ProfilePictureService service, String relativeUrl, int timeoutSeconds, int size, boolean skipDownload) {
        this.service = service;
        this.relativeUrl = relativeUrl;
        this.timeoutSeconds = timeoutSeconds;
        this.size = size;
        this.skipDownload = skipDownload;
    }

    @Override
    public Object apply(Object obj) {
        Optional profileKey = (Optional) obj;
        Profile profile = profileKey.isPresent() ? service.profileRegistry.getProfile((String) profileKey.get()) : null;
        if (profile == null) {
            return Single.just(Optional.empty());
        }
        return Single.defer(new CacheOrDownload(profile, relativeUrl, timeoutSeconds, size, service, skipDownload));
    }
}

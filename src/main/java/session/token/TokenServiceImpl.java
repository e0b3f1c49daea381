/*
 * Implements TokenService by returning deferred RxJava Singles for refreshing an access token and
 * for opening a session. The fields hold what those calls share: the HTTP client, the scheduler
 * provider, the logger and a Json decoder. MyPhoneSessionObserver logs through log and TAG.
 */
package session.token;

import android.content.Context;
import app.core.TaskCallable;
import app.core2.AppInfo;
import app.imaging.IdWrapper;
import app.request.HttpClientWrapper;
import app.worker.IdEquality;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

public final class TokenServiceImpl implements TokenService {
    public static final String TAG = "Dialer.".concat("TokenServiceImpl");
    public final HttpClientWrapper api;
    public final Context context;
    public final kotlinx.serialization.json.Json json;
    public final AppInfo globalConstants;
    public final Logger log;
    public final SchedulerProvider schedulers;

    public TokenServiceImpl(Context context, HttpClientWrapper api, AppInfo globalConstants, SchedulerProvider schedulers, Logger log) {
        Intrinsics.checkNotNullParameter(globalConstants, "globalConstants");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(log, "log");
        this.context = context;
        this.api = api;
        this.globalConstants = globalConstants;
        this.schedulers = schedulers;
        this.log = log;
        // Through JsonConfig, json ignores unknown keys, so extra fields in a reply do not make
        // decoding fail.
        this.json = IdEquality.Json(JsonConfig.INSTANCE);
    }

    /** POST <base>/connect/token with the refresh token; gives the NewTokenResponse. */
    @Override
    public final Single updateAccessToken(RefreshToken refreshToken, IdWrapper baseUrl) {
        // Single.defer calls the TaskCallable afresh on each subscription, so no work starts when
        // this method is called.
        return Single.defer(new TaskCallable(refreshToken, this, baseUrl, 17));
    }

    /** POST <base>/webclient/api/MyPhone/session with the access token; gives the SessionInfo. */
    @Override
    public final Single createMyPhoneSession(IdWrapper baseUrl, AccessToken accessToken) {
        return Single.defer(new TaskCallable(this, baseUrl, accessToken, 18));
    }
}

package session.token;

import android.content.Context;
import app.core2.AppInfo;
import app.request.HttpClientWrapper;
import app.worker.IdEquality;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;

public final class TokenServiceImpl implements TokenService {
    /**
     * Resolves to "Dialer.TokenServiceImpl"; MyPhoneSessionObserver logs under it too.
     */
    public static final String TAG = "Dialer.".concat("TokenServiceImpl");
    public final HttpClientWrapper api;
    public final Context context;
    public final qf.r_2 json;
    public final AppInfo globalConstants;
    public final Logger log;
    public final SchedulerProvider schedulers;

    /**
     * context and api are not null-checked, unlike the other three arguments.
     */
    public TokenServiceImpl(Context context, HttpClientWrapper api, AppInfo globalConstants, SchedulerProvider schedulers, Logger log) {
        Intrinsics.checkNotNullParameter(globalConstants, "globalConstants");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(log, "log");
        this.context = context;
        this.api = api;
        this.globalConstants = globalConstants;
        this.schedulers = schedulers;
        this.log = log;
        // One Json instance per service, built with JsonConfig applied.
        this.json = IdEquality.Json(JsonConfig.INSTANCE);
    }
}

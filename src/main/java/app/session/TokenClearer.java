/*
 * Builds deferred work that clears stored tokens for one profile. Mode 0 clears both the refresh
 * and the access token; any other mode clears only the access token. Each clear is a
 * NavigationTask that pairs the profile with an empty token value, wrapped in a
 * DeferredCompletable. get() logs a warning and returns that work, building it anew on every call.
 */
package app.session;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import app.core2.NavigationTask;
import app.core2.Profile;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.FlatMapSingle;
import functions.DeferredValue;
import session.token.AccessToken;
import session.token.RefreshToken;

public final class TokenClearer implements DeferredValue {
    public final int mode;
    public final AuthDataManager manager;
    public final Profile profile;

    public TokenClearer(AuthDataManager manager, Profile profile, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.profile = profile;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                {
                    LogLevel warning = LogLevel.Warning;
                    Logger log = manager.log;
                    if (log.level.compareTo(warning) <= 0) {
                        String tag = AuthDataManager.TAG;
                        log.sink.log(warning, tag, "clearing the refresh & access tokens");
                    }
                    // The empty values come from RefreshToken.EMPTY_TOKEN and AccessToken.EMPTY
                    // rather than from literals, so they stay in step with those token types.
                    String refreshToken = RefreshToken.EMPTY_TOKEN.value;
                    NavigationTask clearRefresh = new NavigationTask(profile, refreshToken, 1);
                    DeferredCompletable first = new DeferredCompletable(3, clearRefresh);
                    String accessToken = AccessToken.EMPTY.token.value;
                    NavigationTask clearAccess = new NavigationTask(profile, accessToken, 2);
                    DeferredCompletable second = new DeferredCompletable(3, clearAccess);
                    // The refresh clear is given to the FlatMapSingle first and the access clear
                    // second. The tasks are tagged 1 and 2, matching the single-token branch
                    // below.
                    return new FlatMapSingle(first, 0, second);
                }
            default:
                {
                    LogLevel warning = LogLevel.Warning;
                    Logger log = manager.log;
                    if (log.level.compareTo(warning) <= 0) {
                        String tag = AuthDataManager.TAG;
                        log.sink.log(warning, tag, "clearing the access token");
                    }
                    String accessToken = AccessToken.EMPTY.token.value;
                    NavigationTask clearAccess = new NavigationTask(profile, accessToken, 2);
                    // Uses the same access-token task as mode 0, with tag 2, but without the
                    // refresh step.
                    return new DeferredCompletable(3, clearAccess);
                }
        }
    }
}

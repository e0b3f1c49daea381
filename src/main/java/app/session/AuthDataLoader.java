/*
 * Decides whether a stored access token can be reused or must be fetched again, and performs the
 * refresh request. Mode 0 takes the Triple produced for AuthDataFetcher (stored id, stored token,
 * expiry). It returns the stored token as an AccessToken when both strings are non-empty and
 * enough time remains. Otherwise it chains a settings read, a MultiFunction step and a mode-1
 * loader. Mode 1 takes a RefreshToken, calls the token service through a TaskCallable and passes
 * the result to TokenRenewalMapper for the profile. The two constructors differ only in parameter
 * order, and that order alone fixes the mode.
 */
package app.session;

import com.telvafen.sipphone.Logger;

import app.core.TaskCallable;
import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ProfileSettingsReader;
import app.core2.TokenRenewalMapper;
import app.dispatch3.MultiFunction;
import app.imaging.IdWrapper;
import duration.Duration2;
import io.reactivex.rxjava3.functions.Function;
import id.CompletableWrapper;
import rx.internal.operators.SingleDoOnSuccess;
import session.token.AccessToken;
import session.token.RefreshToken;
import session.token.TokenServiceImpl;
import session.token.TokenValue;
import streams.ChatService;
import timezone.AccessTokenExpiry;
import timezone.TimeZoneFactory;
import timezone.TimeZoneRef;
import timezone.ZonedTime;
import kotlin.Triple;

import java.time.Clock;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import kotlinx.datetime.DateTimeArithmeticException;

public final class AuthDataLoader implements Function {
    public final int mode;
    public final AuthDataManager manager;
    public final IdWrapper id;
    public final Profile profile;

    /**
     * The argument order (manager, id, profile) gives mode 1, the refresh step that expects a
     * RefreshToken.
     */
    public AuthDataLoader(AuthDataManager manager, IdWrapper id, Profile profile) {
        this.mode = 1;
        this.manager = manager;
        this.id = id;
        this.profile = profile;
    }

    /**
     * The argument order (manager, profile, id) gives mode 0, the check of the stored id, token
     * and expiry.
     */
    public AuthDataLoader(AuthDataManager manager, Profile profile, IdWrapper id) {
        this.mode = 0;
        this.manager = manager;
        this.profile = profile;
        this.id = id;
    }

    @Override
    public final Object apply(Object o) {
        switch (mode) {
            case 0:
                {
                    Triple triple = (Triple) o;
                    String storedId = (String) triple.getFirst();
                    String storedToken = (String) triple.getSecond();
                    AccessTokenExpiry expiry = (AccessTokenExpiry) triple.getThird();
                    // The current instant comes from the UTC system clock, so the expiry decision
                    // does not depend on the device time zone. A remaining time exactly equal to
                    // REFRESH_INTERVAL compares as 0 and still counts as valid.
                    Instant instant = Clock.systemUTC().instant();
                    // The token counts as expired once less than the refresh margin remains.
                    boolean expired = Duration2.compare(expiry.minus(new AccessTokenExpiry(instant)),
                            AuthDataManager.REFRESH_INTERVAL) < 0;
                    // The system zone is used only to render expiresAt for the log lines below;
                    // the decision itself works on instants.
                    ZoneId zoneId = ZoneId.systemDefault();
                    TimeZoneRef zone = TimeZoneFactory.fromZoneId(zoneId);
                    ZonedTime expiresAt;
                    // A failed zone conversion surfaces as DateTimeArithmeticException, which
                    // aborts the whole check, not just the log text.
                    try {
                        LocalDateTime time = LocalDateTime.ofInstant(expiry.instant, zone.zoneId);
                        expiresAt = new ZonedTime(time);
                    } catch (DateTimeException e) {
                        throw new DateTimeArithmeticException(e);
                    }
                    IdWrapper id = this.id;
                    Profile profile = this.profile;
                    AuthDataManager manager = this.manager;
                    // Both the id and the token must be non-empty to reuse stored data. If either
                    // is empty, control falls through to the request path at the end; for example,
                    // an empty id with any token goes straight to requesting.
                    if (storedId.length() != 0) {
                        if (storedToken.length() != 0) {
                            // An expired token is never returned. Instead, the same fetch chain as
                            // the empty case is built, and only the log message differs.
                            if (expired) {
                                Logger log = manager.logger;
                                String tag = AuthDataManager.TAG;
                                LogLevel warning = LogLevel.Warning;
                                if (log.level.compareTo(warning) <= 0) {
                                    String text = "access token expired at " + expiresAt + ", updating";
                                    log.sink.log(warning, tag, text);
                                }
                                ProfileSettingsReader settingsReader = new ProfileSettingsReader(profile, 5);
                                CompletableWrapper source = new CompletableWrapper(4, settingsReader);
                                MultiFunction function = new MultiFunction(manager, 28, profile);
                                SingleDoOnSuccess first = new SingleDoOnSuccess(source, function, 0);
                                // The follow-up loader keeps the same id and profile, and in mode
                                // 1 it expects a RefreshToken from the previous step.
                                AuthDataLoader next = new AuthDataLoader(manager, id, profile);
                                return new SingleDoOnSuccess(first, next, 0);
                            }
                            Logger log = manager.logger;
                            String tag = AuthDataManager.TAG;
                            LogLevel debug = LogLevel.Debug;
                            if (log.level.compareTo(debug) <= 0) {
                                String text = "access token found, expires at " + expiresAt;
                                log.sink.log(debug, tag, text);
                            }
                            // Valid stored data is returned as a ready-made source built from the
                            // stored token string and id, so no refresh chain is created.
                            return ChatService.just(new AccessToken(new TokenValue(storedToken), storedId));
                        }
                    }
                    Logger log = manager.logger;
                    String tag = AuthDataManager.TAG;
                    LogLevel warning = LogLevel.Warning;
                    if (log.level.compareTo(warning) <= 0) {
                        log.sink.log(warning, tag, "no access token stored, requesting");
                    }
                    // This chain is identical to the one in the expired branch above, so a change
                    // to one must be mirrored in the other.
                    ProfileSettingsReader settingsReader = new ProfileSettingsReader(profile, 5);
                    CompletableWrapper source = new CompletableWrapper(4, settingsReader);
                    MultiFunction function = new MultiFunction(manager, 28, profile);
                    SingleDoOnSuccess first = new SingleDoOnSuccess(source, function, 0);
                    AuthDataLoader next = new AuthDataLoader(manager, id, profile);
                    return new SingleDoOnSuccess(first, next, 0);
                }
            default:
                {
                    RefreshToken token = (RefreshToken) o;
                    // The cast requires the manager's token service to be a TokenServiceImpl; any
                    // other implementation fails here with ClassCastException.
                    TokenServiceImpl tokenService = (TokenServiceImpl) manager.tokenService;
                    IdWrapper id = this.id;
                    // The refresh token, the token service and the id given at construction are
                    // bundled into one callable that becomes the source of this chain.
                    TaskCallable callable = new TaskCallable(token, tokenService, id, 17);
                    CompletableWrapper source = new CompletableWrapper(2, callable);
                    Profile profile = this.profile;
                    TokenRenewalMapper mapper = new TokenRenewalMapper(profile, 4);
                    return new SingleDoOnSuccess(source, mapper, 0);
                }
        }
    }
}

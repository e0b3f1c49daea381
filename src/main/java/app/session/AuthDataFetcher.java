/*
 * Builds the reactive chains that turn an active URL set or a PBX version into authentication work
 * for one profile. The int mode picks the branch: 0 takes a UrlSet, and any other value takes a
 * PbxVersion. In mode 0, three profile settings are read and zipped, then passed to AuthDataLoader
 * in mode 0 to get an AccessToken. AuthMapper then maps that token into AuthenticationData bound
 * to the URL set. The other mode runs provisioning for the profile's links, reads one more setting
 * and maps it through HttpClientFactory.tokenMapper. The result is routed into AuthErrorHandler,
 * so that branch ends in a completable result.
 */
package app.session;

import com.telvafen.sipphone.Logger;

import adapters.FunctionAdapter;
import app.core2.ActionDispatcher;
import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ProfileSettingsReader;
import app.dispatch2.FlatMapSingle;
import app.helpers.AppUtils;
import app.request.UrlSet;
import io.reactivex.rxjava3.functions.Function;
import id.CompletableWrapper;
import rx.internal.operators.SingleDoOnSuccess;
import rx.internal.operators.SingleFlatMapCompletable;
import scheduling.SchedulerPool;
import sequencing.SequencedSingle;
import streams.ChatService;

public final class AuthDataFetcher implements Function {
    public final int mode;
    public final AuthDataManager manager;
    public final Profile profile;

    public AuthDataFetcher(AuthDataManager manager, Profile profile, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.profile = profile;
    }

    @Override
    public final Object apply(Object o) {
        Profile profile = this.profile;
        AuthDataManager manager = this.manager;
        switch (mode) {
            case 0:
                {
                    UrlSet activeUrlSet = (UrlSet) o;
                    Logger log = manager.logger;
                    String tag = AuthDataManager.TAG;
                    LogLevel verbose = LogLevel.Verbose;
                    // The log text is built only when the logger's level is at or below Verbose in
                    // enum order, so the concatenation costs nothing at higher levels.
                    if (log.level.compareTo(verbose) <= 0) {
                        String text = "getAuthData active URLs = " + activeUrlSet;
                        log.sink.log(verbose, tag, text);
                    }
                    ProfileSettingsReader firstReader = new ProfileSettingsReader(profile, 4);
                    CompletableWrapper first = new CompletableWrapper(4, firstReader);
                    ProfileSettingsReader secondReader = new ProfileSettingsReader(profile, 2);
                    CompletableWrapper second = new CompletableWrapper(4, secondReader);
                    ProfileSettingsReader thirdReader = new ProfileSettingsReader(profile, 3);
                    CompletableWrapper third = new CompletableWrapper(4, thirdReader);
                    SchedulerPool pool = SchedulerPool.DEFAULT;
                    // AuthDataLoader in mode 0 casts the zipped value to a Triple of stored id,
                    // stored token and expiry. The combiner and the order of first, second and
                    // third must keep that shape.
                    ChatService zipped = ChatService.zip(new FunctionAdapter(19, pool), first, second, third);
                    // The argument order (manager, profile, id) selects the loader's mode 0, the
                    // check of stored data. Swapping profile and id would select mode 1, the
                    // refresh step.
                    AuthDataLoader loader = new AuthDataLoader(manager, profile, activeUrlSet.baseUrl);
                    return new SingleDoOnSuccess(zipped, loader, 0).map(new AuthMapper(activeUrlSet, 0));
                }
            default:
                {
                    PbxVersion version = (PbxVersion) o;
                    AppUtils.createVersionFlags(version);
                    FlatMapSingle provisioning = manager.provisioning.provisionAll(profile.getProvisioningLinks(), null, false);
                    Logger log = manager.logger;
                    ActionDispatcher dispatcher = new ActionDispatcher(1, log);
                    // The provisioning single is wrapped with an ActionDispatcher that writes to
                    // the manager's logger, then combined with the setting read below in a
                    // SequencedSingle.
                    FlatMapSingle guarded = new FlatMapSingle(provisioning, 3, dispatcher);
                    ProfileSettingsReader settingsReader = new ProfileSettingsReader(profile, 5);
                    CompletableWrapper source = new CompletableWrapper(4, settingsReader);
                    io.reactivex.rxjava3.core.Single mapped = new SequencedSingle(source, 1, guarded).map(HttpClientFactory.tokenMapper);
                    // Whatever the mapped single emits goes to AuthErrorHandler through
                    // SingleFlatMapCompletable, so callers of this branch receive a completable
                    // rather than a value.
                    AuthErrorHandler errorHandler = new AuthErrorHandler(manager, 1);
                    return new SingleFlatMapCompletable(mapped, errorHandler, 1);
                }
        }
    }
}

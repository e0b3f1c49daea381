/*
 * An Action that runs one of two connection steps for a ConferenceSessionManager and a profile.
 * Reconnecting logs out the manager's controller, then stops if a connection still exists.
 * Otherwise it replaces and publishes the controller's state when the profile differs, and starts
 * a new MyPhoneConnection when the profile has at least one MyPhone URL. Disconnecting logs out
 * only when the active connection belongs to the same profile key, and otherwise logs a warning.
 * Each log line is written only when the logger's level is at or below the message's level.
 */
package app.push;

import android.content.Context;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;

import app.core2.Profile;
import app.core2.AppComponent;
import app.core2.AppInfo;
import app.core2.LogLevel;
import app.core2.ProvisionRunner;
import io.reactivex.rxjava3.functions.Action;
import le.Intrinsics;
import app.forwarding.destination.ActionDispatcher;
import d8.MyPhoneAuthManager;
import app.myphone.GroupsRepository;
import app.myphone.MyPhoneState;
import app.dispatch5.SettingsStore;
import app.session.MyPhoneConnection;
import app.session.MyPhoneLoginManager;
import app.session.AuthDataManager;
import app.session.ApiClient;
import session.token.TokenService;

public final class MyphoneConnectionTask implements Action {
    /**
     * 0 reconnects; any other value takes the disconnect branch.
     */
    public final int mode;
    public final ConferenceSessionManager owner;

    public MyphoneConnectionTask(ConferenceSessionManager conferenceSessionManager, Profile profile, int mode) {
        this.mode = mode;
        this.owner = conferenceSessionManager;
        this.profile = profile;
    }
    public final Profile profile;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ConferenceSessionManager sessionManager = this.owner;
                Intrinsics.checkNotNullParameter(sessionManager, "this$0");
                Profile profile = this.profile;
                Intrinsics.checkNotNullParameter(profile, "$profile");
                String tag = MfConnectionTags.TAG;
                LogLevel level = LogLevel.Info;
                Logger logger = sessionManager.logger;
                // The Info entry is built and written only when the logger's level orders at or
                // below Info.
                if (logger.level.compareTo(level) <= 0) {
                    logger.compositeSink.log(level, tag, "reconnectMyphone - ".concat(String.valueOf(profile)));
                }
                MyPhoneController connector = sessionManager.myPhoneController;
                // Logout runs before the connection check, so the check sees connection as logout
                // left it. A non-null value ends the reconnect with only a debug message.
                connector.logout();
                String tagcc = MyPhoneControllerUtil.TAG;
                LogLevel debugLevel = LogLevel.Debug;
                Logger logCC = connector.logger;
                if (logCC.level.compareTo(debugLevel) <= 0) {
                    logCC.compositeSink.log(debugLevel, tagcc, "in connectToMyphone");
                }
                if (connector.connection != null) {
                    if (logCC.level.compareTo(debugLevel) <= 0) {
                        logCC.compositeSink.log(debugLevel, tagcc, "exit connect to Myphone: already connected");
                    }
                } else {
                    // A new MyPhoneState, with an auth manager for the profile key and its own
                    // groups repository, is built only when the held profile differs by equals;
                    // the same profile keeps the existing state. The state is stored before the
                    // relay publishes it, so anything reading stateHolder on that emission sees
                    // the new value.
                    if (!Intrinsics.areEqual(connector.stateHolder.profile, profile)) {
                        MyPhoneAuthManager myPhoneAuthManager = new MyPhoneAuthManager(profile.key, 1);
                        Context context = connector.context;
                        SchedulerProvider schedulerProvider = connector.schedulers;
                        GroupsRepository groupsRepository = new GroupsRepository(schedulerProvider, context);
                        MyPhoneState myPhoneState = new MyPhoneState(profile, myPhoneAuthManager, groupsRepository);
                        connector.stateHolder = myPhoneState;
                        connector.connectionStateRelay.accept(myPhoneState);
                    }
                    // With no MyPhone URLs no connection is created and connection stays null, so
                    // a later reconnect passes the null check again.
                    if (!profile.getMyPhoneUrls().isEmpty()) {
                        // The callback passed to the connection refers to the controller's
                        // onPbxValidity method.
                        ActionDispatcher actionDispatcher = new ActionDispatcher(
                                1, connector, MyPhoneController.class,
                                "onPbxValidity", "onPbxValidity(Lcom/telvafen/myphone/connection/PbxValidity;)V", 0, 13);
                        int flags = MyPhoneConnection.instanceCount;
                        AppComponent appComponent = connector.connectionFactory.component.component;
                        Hilt_App appInstance = appComponent.app.app;
                        android.support.v4.media.session.i.g(appInstance);
                        // Every service comes from the application component's providers, cast to
                        // the type the constructor expects; the profile and the controller itself
                        // are passed as well.
                        MyPhoneConnection connection = new MyPhoneConnection(
                                appInstance,
                                (ApiClient) appComponent.apiClientProvider.get(),
                                (TokenService) appComponent.myPhoneServiceProvider.get(),
                                (SchedulerProvider) appComponent.schedulerProvider.get(),
                                (AuthDataManager) appComponent.authDataManagerProvider.get(),
                                (SettingsStore) appComponent.settingsStoreProvider.get(),
                                (MyPhoneLoginManager) appComponent.loginManagerProvider.get(),
                                (ProvisionRunner) appComponent.provisionRunnerProvider.get(),
                                (MyPhoneErrorFactory) appComponent.errorFactoryProvider.get(),
                                (Asserts) appComponent.assertsProvider.get(),
                                (AppInfo) appComponent.appInfoProvider.get(),
                                (Logger) appComponent.loggerProvider.get(),
                                profile,
                                connector,
                                actionDispatcher);
                        // The connection is started before it is stored, so if start throws,
                        // connection stays null.
                        connection.start();
                        connector.connection = connection;
                    }
                }
                return;
            default: // case 1
                ConferenceSessionManager currentManager = this.owner;
                Intrinsics.checkNotNullParameter(currentManager, "this$0");
                Profile profile2 = this.profile;
                Intrinsics.checkNotNullParameter(profile2, "$profile");
                MyPhoneController connector2 = currentManager.myPhoneController;
                MyPhoneConnection conn = connector2.connection;
                // With no connection the compared value is null, so logout then happens only if
                // the profile key is also null.
                Object obj = conn != null ? conn.profile.key : null;
                if (Intrinsics.areEqual(obj, profile2.key)) {
                    String tag2 = MfConnectionTags.TAG;
                    LogLevel level2 = LogLevel.Info;
                    Logger logger2 = currentManager.logger;
                    if (logger2.level.compareTo(level2) <= 0) {
                        logger2.compositeSink.log(level2, tag2, "disconnectFromMyphone - ".concat(String.valueOf(profile2)));
                    }
                    connector2.logout();
                } else {
                    // A connection for another profile is left running; only a warning is logged.
                    String tag3 = MfConnectionTags.TAG;
                    LogLevel level3 = LogLevel.Warning;
                    Logger logger3 = currentManager.logger;
                    if (logger3.level.compareTo(level3) <= 0) {
                        logger3.compositeSink.log(level3, tag3, "Trying to disconnect inactive profile");
                    }
                }
                return;
        }
    }
}

/*
 * One class serves several stages of start(), picked by the step fixed at construction: apply
 * dispatches on it, and step 3 instances act as the version sink given to the classical login. All
 * steps work on the shared MyPhoneConnection: step 2 stores the session, version flags and
 * CONNECTED state, and the last step uses that session to open the event stream, arm the relogin
 * timer and send the first requests, keeping their subscriptions in the connection's and the
 * model's disposables.
 */
package app.session;

import accessibility.compat.MultiFunction;

import app.core2.LogLevel;
import app.core2.Profile;
import app.helpers.AppUtils;
import app.push.MfResponseHandler;
import app.push.MyPhoneController;
import app.push.NoOpErrorConsumer;
import app.request.UrlSet;

import com.telvafen.myphone.connection.HttpException;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.RequestAvailableProviders;
import com.telvafen.myphone.proto.RequestGetSystemParameters;
import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The steps of MyPhoneConnection.start(). 1: with the last known server version and the auth
 * strategy, log in (classical nonce login, or a JWT session from the stored tokens) and get the
 * ConnectionData. 2: keep the session and mark the connection CONNECTED. 9: open the event stream
 * and ask for the session's first state.
 */
public final class AuthorizationStep implements Function, Function1 {
    public final MyPhoneConnection connection;
    public final int step;

    public AuthorizationStep(MyPhoneConnection connection, int step) {
        this.connection = connection;
        this.step = step;
    }

    @Override
    public final Object apply(Object value) {
        switch (step) {
            case 1:
                return login((Pair) value);
            case 2:
                return Single.just(onLoggedIn((ConnectionData) value));
            default:
                // Any step other than 1 and 2 lands here; the session opens only when the
                // Completable is subscribed, and anything openSession throws becomes the
                // Completable's error.
                return Completable.fromAction(() -> openSession((ConnectionData) value));
        }
    }

    /** The version sink of the classical login: the server's version is checked and remembered. */
    @Override
    public final Object invoke(Object version) {
        PbxVersion pbx = (PbxVersion) version;
        MyPhoneConnection.checkServerVersion(connection, pbx);
        // The version is written only after checkServerVersion returns, so a check that throws
        // leaves the stored version as it was.
        connection.profile.prefs.edit().putString("profile.last_server_version", pbx.format()).apply();
        return Unit.INSTANCE;
    }

    private Single login(Pair versionAndMode) {
        PbxVersion lastVersion = (PbxVersion) versionAndMode.getFirst();
        AuthMode mode = (AuthMode) versionAndMode.getSecond();
        Profile profile = connection.profile;
        String refreshToken = profile.prefs.getString("profile.refresh_token", "");
        // Example: AutoSelect with a stored token picks JWT, AutoSelect with an empty token picks
        // classical, and Classical stays classical even when a token is stored.
        boolean jwt = mode == AuthMode.Jwt || (mode == AuthMode.AutoSelect && refreshToken != null && !refreshToken.isEmpty());
        log(LogLevel.Info, "login, auth mode " + mode + (jwt ? " -> JWT" : " -> classical") + ", last server version " + lastVersion);
        if (!jwt) {
            // The step 3 instance passed here receives the server's version through invoke during
            // the classical login.
            return (Single) (Object) connection.loginManager.login(profile, new AuthorizationStep(connection, 3));
        }
        // JWT path: fetch the auth data for the profile's key, open a session on its base URL with
        // its access token, then map the session info through a MultiFunction built around the
        // same auth data.
        Single authData = (Single) (Object) connection.authDataManager.authDataRequest.execute(profile.key);
        return authData.flatMap(data -> {
            AuthenticationData auth = (AuthenticationData) data;
            MultiFunction toConnectionData = new MultiFunction(1, auth);
            return connection.tokenService.createMyPhoneSession(auth.activeUrls.baseUrl, auth.accessToken)
                    .map(info -> toConnectionData.apply(info));
        });
    }

    private ConnectionData onLoggedIn(ConnectionData data) {
        // Only JWT logins run the version check and storage here, since the classical path already
        // did it through the step 3 sink.
        if (data.authMethod == AuthMethod.Jwt) {
            invoke(data.version);
        }
        // The session and version flags are set before the state turns CONNECTED, so anything
        // reacting to that state already sees the new session.
        connection.session = data;
        connection.accountConfig = AppUtils.createVersionFlags(data.version);
        log(LogLevel.Info, "logged in to " + data.activeUrls.baseUrl);
        connection.setConnectionState(ConnectionState.CONNECTED);
        return data;
    }

    private void openSession(ConnectionData data) {
        MyPhoneConnection conn = connection;
        SessionEventHandler onMessage = new SessionEventHandler(conn, 2);
        SessionEventHandler onFailure = new SessionEventHandler(conn, 1);
        // The stream blocks on its HTTP read, hence the io scheduler; messages go to handler 2 and
        // failures to handler 1 on the main thread.
        conn.disposables.add(eventStream(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onMessage::invoke, onFailure::invoke));
        // A session lives for a day at most: log in again before it runs out.
        conn.disposables.add(Observable.timer(HttpClientFactory.millis(MyPhoneConnection.sessionRefreshInterval),
                TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(tick -> {
            // Order matters: disconnect first, clear connectRequested, then start a fresh login.
            conn.disconnect();
            conn.connectRequested = false;
            conn.start();
        }));
        MyPhoneController model = conn.model;
        // With no model, the session opens without the system-parameter and provider requests.
        if (model != null) {
            request(model, RequestGetSystemParameters.newBuilder().build(), new MfResponseHandler(model, 1));
            request(model, RequestAvailableProviders.newBuilder().build(), new MfResponseHandler(model, 2));
        }
    }

    private static void request(MyPhoneController model, Object message, MfResponseHandler handler) {
        Single response = (Single) (Object) model.sendChatMessage((l8.a_2) message);
        // The response goes to the handler, errors go to NoOpErrorConsumer and are dropped, and
        // the subscription is kept in the model's subscriptions.
        model.subscriptions.add(response.subscribe(handler::accept, NoOpErrorConsumer.INSTANCE::accept));
    }

    /**
     * The server's push channel: one long GET on the stream URL with the session header. Its body
     * is read by MessageStreamReader until it ends, fails or the subscription is disposed.
     */
    private Observable<GenericMessage> eventStream(ConnectionData data) {
        MyPhoneConnection conn = connection;
        UrlSet urls = data.activeUrls;
        return Observable.create(emitter -> {
            // The server writes ADDP at least once per keep-alive period; two missed ones end the stream.
            long keepAlive = HttpClientFactory.millis(data.timeout);
            OkHttpClient client = ((HttpClientProvider) conn.client).getClientConfig().newBuilder()
                    .readTimeout(keepAlive > 0 ? keepAlive * 2 : 0, TimeUnit.MILLISECONDS).build();
            Request request = new Request.Builder().url(urls.myPhoneStreamUrl.value)
                    .header("MyPhoneSession", data.sessionId).build();
            Call call = client.newCall(request);
            // Disposing the subscription cancels the call, which makes the blocking execute or
            // read fail.
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    // A non-2xx reply ends the stream with an HttpException carrying the status
                    // code.
                    throw new HttpException(response.code(), "download stream");
                }
                MessageStreamReader.readMessages(response.body().byteStream(), message -> emitter.onNext((GenericMessage) message), conn.connectionId);
            } catch (Throwable error) {
                // tryOnError drops the error when the subscriber has already disposed, such as
                // after the cancel above.
                emitter.tryOnError(error);
            }
        });
    }

    private void log(LogLevel level, String message) {
        Logger logger = (Logger) connection.connectionLogger.owner;
        // The message is written only when the logger's level is at or below the given one in
        // LogLevel order, prefixed with the connection logger's payload.
        if (logger.level.compareTo(level) <= 0) {
            logger.compositeSink.log(level, MyPhoneConnection.logTag, connection.connectionLogger.payload + message);
        }
    }
}

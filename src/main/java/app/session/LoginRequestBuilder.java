/*
 * Turns a login challenge into the actual login request. Given the server's LoginInfo and the
 * UrlSet it came from, it hashes the stored password with the challenge nonce and refuses the
 * attempt on a validation message, an unreadable PBX version or an empty session id. Otherwise it
 * sends a Login message to the MyPhone URL. MyPhoneLoginManager.login creates one per attempt with
 * the plain password, the user and a callback for the parsed PbxVersion. That callback runs before
 * the session id check, so it can fire even when the attempt then fails.
 */
package app.session;

import androidx.lifecycle.a1_2;

import com.telvafen.myphone.connection.LoginException;
import com.telvafen.myphone.connection.UnsupportedServerVersionException;
import com.telvafen.myphone.proto.Login;
import com.telvafen.myphone.proto.LoginInfo;
import com.telvafen.sipphone.Logger;

import app.core2.AppInfo;
import app.core2.LogLevel;

import app.common.PrivateString;
import app.common.TextUtils2;

import app.imaging.IdWrapper;

import app.request.UrlSet;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginRequestBuilder implements Function {

    public final MyPhoneLoginManager loginManager;

    /**
     * Plain account password from the profile. Only its hash with the nonce goes into the Login
     * message, but the plain value is handed on to the response mapping.
     */
    public final String password;

    /**
     * Receives the parsed PbxVersion as soon as the version string has been read.
     */
    public final kotlin.jvm.functions.Function1 versionSink;

    public final String user;

    public LoginRequestBuilder(MyPhoneLoginManager manager, String accountPassword, Function1 versionSink, String user) {
        this.loginManager = manager;
        this.password = accountPassword;
        this.versionSink = (kotlin.jvm.functions.Function1) versionSink;
        this.user = user;
    }

    @Override
    public final Object apply(Object pair) {
        Pair pipeline = (Pair) pair;
        Intrinsics.checkNotNullParameter(pipeline, "<name for destructuring parameter 0>");
        LoginInfo info = (LoginInfo) pipeline.getFirst();
        UrlSet url = (UrlSet) pipeline.getSecond();

        String nonce = info.getNonce();
        StringBuilder builder = new StringBuilder();
        builder.append(this.password);
        builder.append(nonce);
        String combined = builder.toString();
        MyPhoneLoginManager manager = this.loginManager;
        // The hash covers the password followed by the nonce. For example, password "abc" and
        // nonce "n1" hash the string "abcn1", and md5Hex yields 32 uppercase hex digits, which is
        // the len printed in the log below.
        String passHash = MyPhoneLoginManager.md5Hex(manager, combined);
        String sessionId = info.getSessionId();
        Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
        String tag = MyPhoneLoginManager.logTag;
        Logger log = manager.log;
        // Runs only when the logger's level is Verbose or comes before it in LogLevel order, so
        // the extra field reads and masking are skipped otherwise.
        if (log.level.compareTo(LogLevel.Verbose) <= 0) {
            String pbxVersion = info.getPbxVersion();
            Boolean authenticated = info.getAuthenticated();
            // null means the server did not send the field at all, which is kept apart from an
            // explicit false.
            Boolean isAuth = !info.hasAuthenticated() ? null : authenticated;
            boolean updateAvailable = info.getUpdateAvailable();
            String validationMessage = info.getValidationMessage();
            Intrinsics.checkNotNull(nonce);
            app.text2.Regex pattern = TextUtils2.PATTERN;
            int length = passHash.length();
            String maskedSession = PrivateString.mask(sessionId);
            // nonce and hash are never written out, only the hash length
            String msg = "pbxVersion: " + pbxVersion + ",\nisAuth: " + isAuth + ",\nupdate available: " + updateAvailable
                    + ",\nvalidation message: '" + validationMessage + "'\nnonce: '***',\nhash = '***', len = " + length
                    + "\ngot session id - `" + maskedSession + "`";
            log.compositeSink.log(LogLevel.Verbose, tag, msg);
        }

        String msg = info.getValidationMessage();
        Intrinsics.checkNotNullExpressionValue(msg, "getValidationMessage(...)");
        // Any non-blank validation message means the server refused the login. It is checked
        // before the version, so a refusal surfaces as a LoginException carrying the server's own
        // text.
        if (!StringsKt.isBlank(msg)) {
            String serverMessage = info.getValidationMessage();
            Intrinsics.checkNotNullExpressionValue(serverMessage, "getValidationMessage(...)");
            throw new LoginException(serverMessage);
        }

        // parse and emit version
        String pbxVer = info.getPbxVersion();
        Intrinsics.checkNotNullExpressionValue(pbxVer, "getPbxVersion(...)");
        PbxVersion version = PbxVersionParser.parse(pbxVer);
        // A version string the parser cannot read stops the login before the callback or the
        // request.
        if (version == null) {
            throw new UnsupportedServerVersionException();
        }
        ((Function1) this.versionSink).invoke(version);

        // An empty session id is rejected only after the version was emitted, since the request
        // below must carry it.
        if (TextUtils2.isEmpty(sessionId)) {
            throw new RuntimeException("`sessionId` is empty");
        }

        // build Login message
        l8.u_2 builder2 = Login.newBuilder();
        String user = this.user;
        builder2.e();
        Login.setUser((Login) builder2.a, user);

        builder2.e();
        // The password field carries the nonce hash, not the plain password.
        Login.setPassword((Login) builder2.a, passHash);

        AppInfo appInfo = manager.globalConstants;
        String build = (String) appInfo.versionLong.getValue();
        builder2.e();
        Login.setClientVersion((Login) builder2.a, build);

        String ua = appInfo.getUserAgent();
        builder2.e();
        Login.setUserAgent((Login) builder2.a, ua);

        builder2.e();
        Login.setLoginFlag((Login) builder2.a);

        Login login = (Login) builder2.c();
        IdWrapper authUrl = url.myPhoneUrl;
        // The request goes to the set's myPhoneUrl and carries the session id from the challenge.
        io.reactivex.rxjava3.core.Single request = manager.client.createRequest(authUrl, login, sessionId);
        MyPhoneLoginManager resultManager = this.loginManager;
        // The response is mapped with the manager, the parsed version, the challenge info, the URL
        // set and the plain password handed along.
        return request.map(new a1_2(resultManager, version, info, url, this.password, 15));
    }
}

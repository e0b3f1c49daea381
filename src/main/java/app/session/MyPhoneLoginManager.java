/*
 * Starts a MyPhone login for a profile and owns what the login steps share: the API client,
 * AppInfo for client version and user agent, the error factory and the logger. login() reads the
 * user, stored password and MyPhone URLs, and fetches a challenge through a TaskCallable. It then
 * hands the challenge to LoginRequestBuilder to send the hashed login and attaches
 * LoginResultHandler in its logging role. md5Hex is the hash that builder applies to the password
 * and nonce.
 */
package app.session;

import com.telvafen.sipphone.Logger;

import app.core2.Profile;
import app.core2.AppInfo;
import app.core2.LogLevel;

import app.core.TaskCallable;
import app.request.UrlSet;
import app.work.CrashReporter;
import app.push.MyPhoneErrorFactory;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class MyPhoneLoginManager {

    public static final String logTag = "Dialer.".concat("MyPhoneLoginManager");

    public final ApiClient client;

    public final AppInfo globalConstants;

    public final MyPhoneErrorFactory errorFactory;

    public final Logger log;


    public MyPhoneLoginManager(ApiClient client, AppInfo globalConstants, MyPhoneErrorFactory errorFactory, Logger log) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(globalConstants, "globalConstants");
        Intrinsics.checkNotNullParameter(errorFactory, "errorFactory");
        Intrinsics.checkNotNullParameter(log, "log");
        this.client = client;
        this.globalConstants = globalConstants;
        this.errorFactory = errorFactory;
        this.log = log;
    }

    /**
     * Computes MD5 over a string and returns the uppercase hex digest.
     */
    public static final String md5Hex(MyPhoneLoginManager loginManager, String input) {
        try {
            loginManager.getClass();
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The text is hashed as UTF-8 bytes. MD5 yields 16 bytes, so the result is always 32
            // characters.
            byte[] bytes = input.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] hash = digest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
            StringBuilder builder = new StringBuilder();
            ((Appendable) builder).append((CharSequence) "");
            int i = 0;
            for (byte b : hash) {
                i++;
                if (i > 1) {
                    ((Appendable) builder).append((CharSequence) "");
                }
                // %02X prints each signed byte as two uppercase hex digits of its unsigned value,
                // so -1 becomes "FF" and 10 becomes "0A". The empty appends add no separators.
                StringBuilder builder2 = builder;
                ((Appendable) builder2)
                        .append((CharSequence) String.format("%02X", Arrays.copyOf(new Object[]{b}, 1)));
            }
            ((Appendable) builder).append((CharSequence) "");
            String digestHex = builder.toString();
            Intrinsics.checkNotNullExpressionValue(digestHex, "toString(...)");
            return digestHex;
        } catch (Throwable undeclared$) {
            // Any failure, including the checked error for a missing MD5 algorithm, is rethrown as
            // it is rather than wrapped.
            throw rethrow(undeclared$);
        }
    }

    public final jd.d_2 login(Profile profile, Function1 versionSink) {
        Intrinsics.checkNotNullParameter(profile, "profile");

        Logger logger = this.log;
        if (logger.level.compareTo(LogLevel.Verbose) <= 0) {
            String msg = "login with profile " + profile.getUser() + " <" + profile.getProfileName() + ">";
            logger.compositeSink.log(LogLevel.Verbose, logTag, msg);
        }

        String user = profile.getUser();
        String stored = profile.prefs.getString("account.pass", "");
        // A missing or null stored password becomes an empty string, so the builder still gets a
        // non-null value.
        String pass = stored != null ? stored : "";

        List list = UrlSet.fromServers(profile.getMyPhoneUrls());
        TaskCallable callable = new TaskCallable(user, this, list, 16);
        ed.w_2 challenge = new ed.w_2(5, callable);
        // Only the first challenge emitted is used.
        io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle challengeObs = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(challenge, 0L, null);

        LoginRequestBuilder function = new LoginRequestBuilder(this, pass, versionSink, user);
        jd.g_2 challengeWithVersion = new jd.g_2(challengeObs, function, 0);

        // Kind 1 selects the failure-logging branch of LoginResultHandler.
        LoginResultHandler consumer = new LoginResultHandler(this, 1);
        return new jd.d_2(challengeWithVersion, consumer, 1);
    }

    /**
     * Throws the given throwable unchanged, checked or not. The declared return type lets callers
     * write throw rethrow(e), and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

}

/*
 * X509 trust manager that hands server chain checks to the platform default trust manager, which
 * sits behind a Lazy. Each failure is logged and also published as a CertificateError on
 * errorSink, and then the chain is rejected with a CertificateException. Subscribers to errorSink
 * therefore learn of rejected chains, while the TLS handshake itself still fails.
 */
package app.events;

import android.support.v4.media.session.i;
import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.session.CertificateError;
import app.session.CertificateErrorType;

import com.telvafen.sipphone.Logger;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.X509TrustManager;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class OkHttpTrustManager implements X509TrustManager {
    public final String tag;
    public final Lazy systemTrustManager;
    public final PublishSubject errorSink;

    public OkHttpTrustManager(String parentTag) {
        Intrinsics.checkNotNullParameter(parentTag, "parentTag");
        // Log lines carry the parent's tag with a .TrustManager suffix.
        this.tag = parentTag.concat(".TrustManager");
        // The platform trust manager is reached through this Lazy only when checkServerTrusted
        // calls getValue.
        this.systemTrustManager = i.v(SystemTrustManagerProvider.INSTANCE);
        // A PublishSubject delivers each error only to subscribers present when it is emitted;
        // past errors are not replayed.
        this.errorSink = PublishSubject.create();
        new AtomicReference<>();
        TimeUnit unit = TimeUnit.NANOSECONDS;
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(authType, "authType");
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        String logTag = this.tag;
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(authType, "authType");
        CertificateErrorType certificateErrorType = null;
        try {
            // A null result, meaning the provider found no X509 manager, becomes a
            // CertificateException so it follows the same error path.
            X509TrustManager trustManager = (X509TrustManager) this.systemTrustManager.getValue();
            if (trustManager == null) {
                throw new CertificateException("No system X509TrustManager available");
            }
            if (trustManager != null) {
                // Throws on an untrusted chain, so the success line below is logged only when the
                // check returns normally.
                trustManager.checkServerTrusted(chain, authType);
                LogLevel logLevel = LogLevel.Debug;
                // Logging goes through the app logger when one is set, otherwise straight to
                // Android Log at priority 3, which is DEBUG.
                if (AppLog.level.compareTo(logLevel) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(logLevel) <= 0) {
                            logger.compositeSink.log(logLevel, logTag, "OKHTTP - Server certificate is OK");
                        }
                    } else {
                        Log.println(3, logTag, "OKHTTP - Server certificate is OK");
                    }
                }
            }
        } catch (Throwable th) {
            // A CertificateException, whether from the platform check or from the missing-manager
            // case, is classed as an invalid chain. Any other throwable, such as a failure while
            // building the trust manager, counts as a failed verification.
            if (th instanceof CertificateException) {
                LogLevel logLevel2 = LogLevel.Error;
                if (AppLog.level.compareTo(logLevel2) <= 0) {
                    Logger logger2 = AppLog.logger;
                    if (logger2 != null) {
                        if (logger2.level.compareTo(logLevel2) <= 0) {
                            logger2.compositeSink.log(logLevel2, logTag, "INVALID SRV CERT - " + th.getMessage() + " ");
                        }
                    } else {
                        Log.e(logTag, "INVALID SRV CERT - " + th.getMessage() + " ");
                    }
                }
                certificateErrorType = CertificateErrorType.CertChainInvalid;
            } else {
                LogLevel logLevel3 = LogLevel.Error;
                if (AppLog.level.compareTo(logLevel3) <= 0) {
                    Logger logger3 = AppLog.logger;
                    if (logger3 != null) {
                        if (logger3.level.compareTo(logLevel3) <= 0) {
                            logger3.compositeSink.log(logLevel3, logTag, "OKHTTP - Server certificate is NOT OK - " + th.getMessage());
                        }
                    } else {
                        Log.e(logTag, "OKHTTP - Server certificate is NOT OK - " + th.getMessage());
                    }
                }
                certificateErrorType = CertificateErrorType.CertChainVerificationFailed;
            }
            // A null message becomes an empty string, so the published error always has text.
            CertificateError certificateError = new CertificateError("", certificateErrorType, th.getMessage() == null ? "" : th.getMessage());
            this.errorSink.onNext(certificateError);
            // The chain is rejected once the error has been reported
            if (th instanceof CertificateException) {
                throw (CertificateException) th;
            }
            // Other throwables are wrapped, so callers see only CertificateException, as the
            // interface declares.
            throw new CertificateException(th);
        }
    }

    @Override // javax.net.ssl.X509TrustManager
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}

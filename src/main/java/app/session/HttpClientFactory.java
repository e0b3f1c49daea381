package app.session;

import app.events.CertificateHostnameVerifier;
import app.events.OkHttpTrustManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;

/**
 * Builds the app's OkHttp clients (user agent, cache and timeout headers, certificate checks that
 * report their failures) and, by kind, maps a client to its certificate errors (0) or a provisioned
 * profile to its stored token (1).
 */
public final class HttpClientFactory implements Function {
    public static final HttpClientFactory hostnameMapper = new HttpClientFactory(0);
    public static final HttpClientFactory tokenMapper = new HttpClientFactory(1);

    public final int kind;

    public HttpClientFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Bits of defaults: 2 keeps OkHttp's read timeout, 4 its connect timeout, 8 leaves the
     * no-cache headers off. Timeouts are kotlin.time.Duration raw values.
     */
    public static OkHttpClient buildClient(String userAgent, long readTimeout, long connectTimeout, String tag, int defaults) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if ((defaults & 2) == 0) {
            builder.readTimeout(millis(readTimeout), TimeUnit.MILLISECONDS);
        }
        if ((defaults & 4) == 0) {
            builder.connectTimeout(millis(connectTimeout), TimeUnit.MILLISECONDS);
        }
        builder.addInterceptor(new HeaderInterceptor(userAgent, (defaults & 8) == 0));
        OkHttpTrustManager trustManager = new OkHttpTrustManager(tag);
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            builder.sslSocketFactory(context.getSocketFactory(), trustManager);
        } catch (Exception e) {
            throw new IllegalStateException("TLS is not available", e);
        }
        builder.hostnameVerifier(new CertificateHostnameVerifier(tag));
        return builder.build();
    }

    public static OkHttpClient buildClient$default(String userAgent, long readTimeout, long connectTimeout, String tag, int defaults) {
        return buildClient(userAgent, readTimeout, connectTimeout, tag, defaults);
    }

    /** kotlin.time.Duration keeps nanoseconds (low bit 0) or milliseconds (low bit 1) above bit 0. */
    public static long millis(long duration) {
        long value = duration >> 1;
        return (duration & 1) == 0 ? value / 1_000_000L : value;
    }

    @Override
    public final Object apply(Object value) {
        if (kind == 0) {
            OkHttpClient client = (OkHttpClient) value;
            CertificateHostnameVerifier verifier = (CertificateHostnameVerifier) client.hostnameVerifier();
            OkHttpTrustManager trustManager = (OkHttpTrustManager) client.x509TrustManager();
            return Observable.merge(verifier.events, trustManager.errorSink);
        }
        // The provisioned profile settings carry the refresh token (ProfileSettingsReader kind 5).
        return value;
    }
}

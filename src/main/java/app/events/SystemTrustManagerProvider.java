/*
 * Function0 that builds the platform default trust manager and returns it. It creates a
 * TrustManagerFactory for the default algorithm, initializes it with a null KeyStore so the system
 * trust store is used, and returns the first X509TrustManager the factory yields, or null if it
 * yields none.
 */
package app.events;

import java.security.KeyStore;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SystemTrustManagerProvider extends Lambda implements Function0 {

    public static final SystemTrustManagerProvider INSTANCE = new SystemTrustManagerProvider(0);

    public SystemTrustManagerProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            Intrinsics.checkNotNullExpressionValue(tmf, "getInstance(...)");
            TrustManager x509TrustManager = null;
            tmf.init((KeyStore) null);
            TrustManager[] trustManagers = tmf.getTrustManagers();
            Intrinsics.checkNotNullExpressionValue(trustManagers, "getTrustManagers(...)");
            // Stops at the first X509 match; the order follows the factory's array.
            for (TrustManager trustManager : trustManagers) {
                if (trustManager instanceof X509TrustManager) {
                    x509TrustManager = trustManager;
                    break;
                }
            }
            return (X509TrustManager) x509TrustManager;
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from getInstance or init, leaves invoke
            // unwrapped, even though Function0 declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object propagates
        // unchanged.
        throw (T) thrown;
    }
}

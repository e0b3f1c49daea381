/*
 * Checks that the provider's invoke returns the platform X509 trust manager, shown by a non-empty
 * list of accepted issuers.
 */
package app.events;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.net.ssl.X509TrustManager;

import org.junit.Test;

public class SystemTrustManagerProviderTest {
    @Test
    public void suppliesThePlatformTrustManager() {
        Object tm = SystemTrustManagerProvider.INSTANCE.invoke();
        assertNotNull(tm);
        assertTrue(tm instanceof X509TrustManager);
        assertTrue(((X509TrustManager) tm).getAcceptedIssuers().length > 0);
    }
}

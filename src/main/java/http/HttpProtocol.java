/*
 * Re-exports six OkHttp Protocol constants as static fields of a class that cannot be
 * instantiated. Readers of these fields get the very same enum values.
 */
package http;

import okhttp3.Protocol;

/** OkHttp's Protocol constants, under the name the code reads them. */
public final class HttpProtocol {
    public static final Protocol HTTP_1_0 = Protocol.HTTP_1_0;
    public static final Protocol HTTP_1_1 = Protocol.HTTP_1_1;
    public static final Protocol H2_PRIOR_KNOWLEDGE = Protocol.H2_PRIOR_KNOWLEDGE;
    public static final Protocol HTTP_2 = Protocol.HTTP_2;
    public static final Protocol SPDY_3 = Protocol.SPDY_3;
    public static final Protocol QUIC = Protocol.QUIC;

    private HttpProtocol() {
    }
}

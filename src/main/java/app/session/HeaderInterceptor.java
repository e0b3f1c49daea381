package app.session;

import tf.Chain;
import tf.Interceptor;
import tf.Response;

/**
 * Adds headers to a copy of each outgoing request. User-Agent is added only when it is non-empty.
 * The two cache headers are added together whenever noCache is set.
 */
public final class HeaderInterceptor implements Interceptor {

  public final boolean noCache;
  public final String userAgent;

  public HeaderInterceptor(String str, boolean z) {
    this.userAgent = str;
    this.noCache = z;
  }

  @Override // tf.Interceptor
  public final Response intercept(Chain chain) {
    yf.f_2 realChain = (yf.f_2) chain;
    tf.y_2 requestBuilder = realChain.e.a();
    String str = this.userAgent;
    if (str.length() > 0) {
      requestBuilder.c("User-Agent", str);
    }
    if (this.noCache) {
      requestBuilder.c("Cache-Control", "no-store");
      requestBuilder.c("Pragma", "no-cache");
    }
    return realChain.b(requestBuilder.b());
  }
}

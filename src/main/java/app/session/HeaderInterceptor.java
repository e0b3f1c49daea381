package app.session;

import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

  public final boolean noCache;
  public final String userAgent;

  public HeaderInterceptor(String str, boolean z) {
    this.userAgent = str;
    this.noCache = z;
  }

  @Override // tf.Interceptor
  public final Response intercept(Chain chain) throws java.io.IOException {
    Chain realChain = chain;
    okhttp3.Request.Builder requestBuilder = realChain.request().newBuilder();
    String str = this.userAgent;
    // An empty string leaves the request's existing User-Agent in place, or OkHttp's default if
    // none is set.
    if (str.length() > 0) {
      // header() replaces any existing value for the name rather than adding a second one.
      requestBuilder.header("User-Agent", str);
    }
    if (this.noCache) {
      requestBuilder.header("Cache-Control", "no-store");
      requestBuilder.header("Pragma", "no-cache");
    }
    return realChain.proceed(requestBuilder.build());
  }
}

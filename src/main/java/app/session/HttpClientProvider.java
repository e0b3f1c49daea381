/*
 * Owns the shared OkHttp client inside a BehaviorSubject, seeded at construction with a client
 * built from the app's user agent. Downloads are handed out as FileDownloadTask wrappers, which
 * read the client through getClientConfig when they run. Requests receive this provider directly.
 * updateTimeouts rebuilds the client only when the given RequestParams differ from the last ones
 * applied, then publishes the result. Later downloads and requests therefore pick up the new read
 * and connect timeouts.
 */
package app.session;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import app.core2.AppInfo;

import app.imaging.IdWrapper;

import app.core.DeferredRequest;

import com.google.protobuf.MessageLite;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.time.DurationUnit;





import io.reactivex.rxjava3.core.Scheduler;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

public final class HttpClientProvider implements ApiClient {

  /**
   * FileDownloadTask also tags its verbose download log lines with this value.
   */
  public static final String TAG = "3CXPhone.".concat("OkHttpClient");

  public final Logger logger;
  public final SchedulerProvider schedulers;
  /**
   * Created with a default value, so getValue returns a client from the moment of construction.
   */
  public final BehaviorSubject clientSubject;
  /**
   * The last params applied. updateTimeouts compares against it and skips the rebuild when nothing
   * changed. It starts at RequestParams.DEFAULT, so passing DEFAULT first does nothing.
   */
  public RequestParams currentConfig;


  public HttpClientProvider(AppInfo globalConstants, Logger log, SchedulerProvider schedulers) {
    le.Intrinsics.e(globalConstants, "globalConstants");
    le.Intrinsics.e(log, "log");
    le.Intrinsics.e(schedulers, "schedulers");
    this.logger = log;
    this.schedulers = schedulers;
    this.clientSubject = BehaviorSubject.createDefault(HttpClientFactory.buildClient$default(globalConstants.getUserAgent(), 0L, 0L, TAG, 14));
    this.currentConfig = RequestParams.DEFAULT;
  }

  @Override // app.session.ApiClient
  public final ed.w_2 createDownload(IdWrapper url, File output, String sessionId, Scheduler scheduler) {
    le.Intrinsics.e(url, "url");
    le.Intrinsics.e(output, "output");
    le.Intrinsics.e(sessionId, "sessionId");
    // Only wraps a new FileDownloadTask; building the request and looking up the client wait until
    // the task's get() is called.
    return new ed.w_2(5, new FileDownloadTask(this, sessionId, url, output, scheduler));
  }

  public final okhttp3.OkHttpClient getClientConfig() {
    // Returns the latest client: either the construction default or the last one published by
    // updateTimeouts.
    Object Y = this.clientSubject.getValue();
    le.Intrinsics.b(Y);
    return (okhttp3.OkHttpClient) Y;
  }

  @Override // app.session.ApiClient
  public final id.y0_2 createRequest(IdWrapper url, MessageLite req, String sessionId) {
    le.Intrinsics.e(req, "req");
    le.Intrinsics.e(sessionId, "sessionId");
    // This provider is passed to the DeferredRequest together with the request message, session id
    // and URL.
    return new id.y0_2(2, new DeferredRequest(req, sessionId, this, url, 7));
  }

  @Override // app.session.ApiClient
  public final void updateTimeouts(RequestParams requestParams) {
    // When the params are equal the method returns without touching the current client.
    if (!le.Intrinsics.a(this.currentConfig, requestParams)) {
      this.currentConfig = requestParams;
      okhttp3.OkHttpClient clientConfig = getClientConfig();
      // newBuilder starts from the existing client's configuration, so only the two timeouts set
      // below differ in the new client.
      okhttp3.OkHttpClient.Builder builder = clientConfig.newBuilder();
      int durationMarker = ve.a_2.d;
      DurationUnit unit = DurationUnit.SECONDS;
      long readTimeout = requestParams.readTimeout;
      // The read timeout is converted to a java.time.Duration and then to milliseconds, because
      // the OkHttp builder takes a count plus a TimeUnit.
      Duration readDuration = Duration.ofSeconds(ve.a_2.k(readTimeout, unit), ve.a_2.f(readTimeout));
      le.Intrinsics.d(readDuration, "toComponents-impl(...)");
      long readMillis = readDuration.toMillis();
      TimeUnit millis = TimeUnit.MILLISECONDS;
      le.Intrinsics.e(millis, "unit");
      builder.readTimeout(readMillis, millis);
      long connectTimeout = requestParams.connectTimeout;
      // The connect timeout goes through the same conversion to milliseconds as the read timeout.
      Duration connectDuration = Duration.ofSeconds(ve.a_2.k(connectTimeout, unit), ve.a_2.f(connectTimeout));
      le.Intrinsics.d(connectDuration, "toComponents-impl(...)");
      long connectMillis = connectDuration.toMillis();
      le.Intrinsics.e(millis, "unit");
      builder.connectTimeout(connectMillis, millis);
      // The next getClientConfig call returns this new client; downloads that already fetched a
      // client keep using the old one.
      this.clientSubject.onNext(builder.build());
    }
  }
}

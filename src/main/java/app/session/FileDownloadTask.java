/*
 * Deferred body of a file download. Each get() call builds an OkHttp request for the wrapped URL,
 * with the session id sent in a MyPhoneSession header. It fetches the provider's current client
 * and passes the client, the request and the output file to a DeferredRequest. The reactive object
 * it returns is built on the given scheduler. HttpClientProvider.createDownload creates this task,
 * and the work runs in get() rather than the constructor, so each call uses whatever client is
 * current at that moment.
 */
package app.session;

import com.telvafen.sipphone.Logger;

import app.core.DeferredRequest;

import app.core2.LogLevel;

import app.events.ActionConsumer;

import app.imaging.IdWrapper;

import app.work.CrashReporter;

import okhttp3.Headers;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.functions.Supplier;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class FileDownloadTask implements Supplier {

  public final HttpClientProvider clientProvider;
  public final String sessionId;
  public final IdWrapper url;
  public final File output;
  public final Scheduler scheduler;

  public FileDownloadTask(HttpClientProvider httpClientProvider, String str, IdWrapper idWrapper, File file, Scheduler scheduler) {
    this.clientProvider = httpClientProvider;
    this.sessionId = str;
    this.url = idWrapper;
    this.output = file;
    this.scheduler = scheduler;
  }

  @Override // zc.Supplier
  public final Object get() {
    HttpClientProvider httpClientProvider = this.clientProvider;
    le.Intrinsics.e(httpClientProvider, "this$0");
    String str = this.sessionId;
    le.Intrinsics.e(str, "$sessionId");
    IdWrapper idWrapper = this.url;
    le.Intrinsics.e(idWrapper, "$url");
    File file = this.output;
    le.Intrinsics.e(file, "$output");
    Scheduler scheduler = this.scheduler;
    LogLevel logLevel = LogLevel.Verbose;
    Logger logger = httpClientProvider.logger;
    // Writes the verbose line, including the full URL, only when the logger level is Verbose or
    // lower.
    if (logger.level.compareTo(logLevel) <= 0) {
      logger.compositeSink.log(logLevel, HttpClientProvider.TAG, "initializing file download, url=" + idWrapper);
    }
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    // Headers.of expects names and values alternating in one list: each name followed by its
    // value. A capacity of 20 leaves room for ten pairs, though only one pair is added.
    ArrayList arrayList = new ArrayList(20);
    // The header name and the raw session id go through CrashReporter validation before either is
    // added to the list.
    CrashReporter.validateName("MyPhoneSession");
    CrashReporter.validateValue(str, "MyPhoneSession");
    arrayList.add("MyPhoneSession");
    arrayList.add(ue.i.B0(str).toString());
    okhttp3.HttpUrl httpUrl = idWrapper.value;
    Headers headers = Headers.of((String[]) arrayList.toArray(new String[0]));
    byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
    Map tags;
    if (linkedHashMap.isEmpty()) {
      tags = kotlin.collections.MapsKt.emptyMap();
    } else {
      tags = Collections.unmodifiableMap(new LinkedHashMap<>(linkedHashMap));
      le.Intrinsics.d(tags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
    }
    // No method is set, so the OkHttp builder defaults to GET. headers() replaces the whole header
    // set with the single session header.
    okhttp3.Request request = new okhttp3.Request.Builder().url(httpUrl).headers(headers).build();
    // The client is read now rather than when the task is constructed, so timeouts applied by
    // updateTimeouts before get() runs also apply to this download.
    okhttp3.OkHttpClient client = httpClientProvider.getClientConfig();
    // The same reference is handed to both the DeferredRequest and the ActionConsumer, so the two
    // share one slot.
    AtomicReference atomicReference = new AtomicReference();
    TimeUnit unit = TimeUnit.MILLISECONDS;
    hd.a_2 download = new hd.a_2(new DeferredRequest(client, request, atomicReference, file, 0), 5, new ActionConsumer(4, atomicReference));
    Objects.requireNonNull(unit, "unit is null");
    return new id.c_2(download, unit, scheduler, 1).D(scheduler);
  }
}

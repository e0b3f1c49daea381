/*
 * Builds the HTTP client used for provisioning and turns a URL plus a header map into a GET
 * request wrapped in an observable. The constructor creates one client with the app's user agent,
 * a 15-second read timeout and a 5-second connect timeout. Each newGetRequest call builds an
 * OkHttp Request and pairs it with that shared client, the session response extractor and the
 * session starter.
 */
package app.provisioning;

import app.core.RequestStarter;
import app.core.ResponseExtractor;

import app.core2.AppInfo;

import app.dispatch2.ScheduleListObservable;

import app.imaging.IdWrapper;

import app.request.TaskSupplier;

import app.session.HttpClientFactory;

import okhttp3.Headers;

import clock.UtcClockSource;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;


import runtime.Intrinsics;

import kotlin.time.DurationUnit;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProvisioningHttpClient {
    public static final long connectTimeout = com.bumptech.glide.d_2.O(5, DurationUnit.SECONDS);
    public static final long readTimeout = com.bumptech.glide.d_2.O(15, DurationUnit.SECONDS);
    public final OkHttpClient httpClient;

    public ProvisioningHttpClient(AppInfo globalConstants) {
        Intrinsics.checkNotNullParameter(globalConstants, "globalConstants");

        // One client is created per instance and reused by every request that newGetRequest
        // builds.
        this.httpClient = HttpClientFactory.buildClient(globalConstants.getUserAgent(), ProvisioningHttpClient.readTimeout, ProvisioningHttpClient.connectTimeout, "Dialer.OkHttpProvisioningClient", 8);
    }

    public final ScheduleListObservable newGetRequest(IdWrapper url, Map headers) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");

        Map tags = new LinkedHashMap<>();
        Headers.Builder emptyHeaders = new Headers.Builder();
        HttpUrl requestUrl = url.value;
        // An empty header map gives an empty Headers object and skips Headers.of; a non-empty map
        // is copied into OkHttp headers.
        Headers requestHeaders = (!headers.isEmpty() ? Headers.of(headers).newBuilder() : emptyHeaders).build();
        // Request tags: an empty map when there are none, otherwise an unmodifiable copy.
        Map requestTags;
        if (tags.isEmpty()) {
            requestTags = UtcClockSource.INSTANCE;
        } else {
            requestTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            Intrinsics.checkNotNullExpressionValue(requestTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        }
        // The request carries only the URL, the headers and the GET method.
        Request request = new Request.Builder().url(requestUrl).headers(requestHeaders).get().build();
        Intrinsics.checkNotNullParameter(this.httpClient, "<this>");

        // The supplier holds the shared client and the request, and the observable pairs that
        // supplier with the session extractor and starter.
        return new ScheduleListObservable(new TaskSupplier(this.httpClient, 2, request), ResponseExtractor.sessionExtractor, RequestStarter.startSession);
    }
}

package app.provisioning;

import app.core.RequestStarter;
import app.core.ResponseExtractor;

import app.core2.AppInfo;

import app.dispatch2.ScheduleListObservable;

import app.imaging.IdWrapper;

import app.request.TaskSupplier;

import app.session.HttpClientFactory;

import builders.HeadersBuilder;

import clock.UtcClockSource;

import http.HttpRequestBuilderBase;
import http.HttpUrlHelper;
import http.RequestHeaders;
import http.RequestUrl;

import reporting.ReportLog;

import runtime.Intrinsics;

import kotlin.time.DurationUnit;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds provisioning GET requests on one HTTP client, with a 5 second connect timeout and a 15
 * second read timeout.
 */
public final class ProvisioningHttpClient {
    public static final long connectTimeout = com.bumptech.glide.d_2.O(5, DurationUnit.SECONDS);
    public static final long readTimeout = com.bumptech.glide.d_2.O(15, DurationUnit.SECONDS);
    public final HttpRequestBuilderBase httpClient;

    public ProvisioningHttpClient(AppInfo globalConstants) {
        Intrinsics.checkNotNullParameter(globalConstants, "globalConstants");

        // The user agent comes from the app info. The client is built once per instance and reused
        // for every request.
        this.httpClient = HttpClientFactory.buildClient(globalConstants.getUserAgent(), ProvisioningHttpClient.readTimeout, ProvisioningHttpClient.connectTimeout, "Dialer.OkHttpProvisioningClient", 8);
    }

    public final ScheduleListObservable newGetRequest(IdWrapper url, Map headers) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");

        Map tags = new LinkedHashMap<>();
        HeadersBuilder emptyHeaders = new HeadersBuilder(7);
        RequestUrl requestUrl = url.value;
        // With no headers, an empty header set is built instead of converting the map.
        RequestHeaders requestHeaders = (!headers.isEmpty() ? ReportLog.headersOf(headers).newBuilder() : emptyHeaders).build();
        // Request tags: an empty map when there are none, otherwise an unmodifiable copy.
        Map requestTags;
        if (tags.isEmpty()) {
            requestTags = UtcClockSource.INSTANCE;
        } else {
            requestTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            Intrinsics.checkNotNullExpressionValue(requestTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        }
        // GET carries no body, so only the URL, headers and tags go into the request.
        HttpUrlHelper request = new HttpUrlHelper(requestUrl, "GET", requestHeaders, null, requestTags);
        Intrinsics.checkNotNullParameter(this.httpClient, "<this>");

        // The request, the shared client, the response extractor and the session starter are
        // bundled into the returned observable.
        return new ScheduleListObservable(new TaskSupplier(this.httpClient, 2, request), ResponseExtractor.sessionExtractor, RequestStarter.startSession);
    }
}

/*
 * Builds one OkHttpClient per instance, from the app's user agent and clientTag, and uses it to
 * send POST requests. sendRequest turns a FormBody or JsonBody into an okhttp body, adds the given
 * headers, and returns the request wrapped in a ScheduleListObservable built from TaskSupplier,
 * ResponseExtractor.sessionExtractor and RequestStarter.startSession, nested twice in d_2 with
 * CallbackConsumer(0) and ActionConsumer(1, this).
 */
package app.request;

import app.core.RequestStarter;
import app.core.ResponseExtractor;
import app.core2.AppInfo;
import app.dispatch2.ScheduleListObservable;
import app.events.ActionConsumer;
import app.imaging.IdWrapper;
import app.session.HttpClientFactory;
import app.session.HttpClientProvider;
import app.worker.IdEquality;

import com.telvafen.sipphone.Logger;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import jd.d_2;

import kotlin.NoWhenBranchMatchedException;

import le.h_2;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpClientWrapper {
    public final OkHttpClient client;
    public final Logger logger;

    public HttpClientWrapper(AppInfo appInfo, Logger logger) {
        h_2.e(appInfo, "globalConstants");
        h_2.e(logger, "log");
        this.logger = logger;
        String str = HttpClientProvider.TAG;
        // clientTag is static, so it is already set before any instance is built; the two 0L
        // values and 14 go to buildClient unchanged.
        this.client = HttpClientFactory.buildClient(appInfo.getUserAgent(), 0L, 0L, clientTag, 14);
    }

    public final d_2 sendRequest(IdWrapper idWrapper, RequestBody requestBody, Map map) {
        okhttp3.RequestBody body;
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(idWrapper.value);
        // Only FormBody and JsonBody are handled; any other RequestBody ends in
        // NoWhenBranchMatchedException below.
        if (requestBody instanceof FormBody) {
            FormBody formBody = (FormBody) requestBody;
            okhttp3.FormBody.Builder arrayList = new okhttp3.FormBody.Builder();
            // Keys and values are cast to String, so a non-String entry throws ClassCastException;
            // fields follow the map's iteration order, for example a map holding user to a gives
            // the form body user=a.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) formBody.form).entrySet()) {
                String str = (String) entry.getKey();
                String str2 = (String) entry.getValue();
                h_2.e(str, "name");
                h_2.e(str2, "value");
                arrayList.add(str, str2);
            }
            body = arrayList.build();
        } else if (requestBody instanceof JsonBody) {
            JsonBody jsonBody = (JsonBody) requestBody;
            // The media type names no charset, so okhttp encodes the JSON string as UTF-8.
            MediaType mediaType = MediaType.get("application/json");
            String str3 = jsonBody.json;
            body = okhttp3.RequestBody.create(str3, mediaType);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        requestBuilder.method("POST", body);
        // The map's entries replace any headers set earlier on this builder.
        requestBuilder.headers(okhttp3.Headers.of(map));
        Request request = requestBuilder.build();
        OkHttpClient httpClient = this.client;
        h_2.e(httpClient, "<this>");
        // The inner d_2 attaches CallbackConsumer(0) with tag 3, and the outer one attaches
        // ActionConsumer(1, this) with tag 1.
        return new d_2(new d_2(new ScheduleListObservable(new TaskSupplier(httpClient, 2, request), ResponseExtractor.sessionExtractor, RequestStarter.startSession), new CallbackConsumer(0), 3), new ActionConsumer(1, this), 1);
    }

    /**
     * Evaluates to "VoipApp.BaseOkHttpClient".
     */
    public static final String clientTag = "VoipApp.".concat("BaseOkHttpClient");
}

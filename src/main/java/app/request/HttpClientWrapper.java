package app.request;

import app.core.RequestStarter;
import app.core.ResponseExtractor;
import app.core2.AppInfo;
import app.dispatch2.ScheduleListObservable;
import app.events.ActionConsumer;
import app.imaging.IdWrapper;
import app.report.ReportLog;
import app.session.HttpClientFactory;
import app.session.HttpClientProvider;
import app.worker.IdEquality;

import com.telvafen.sipphone.Logger;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import rx.internal.operators.d_2;

import kotlin.NoWhenBranchMatchedException;

import le.h_2;

import tf.c0_2;
import tf.d0_2;
import tf.k_2;
import tf.m_2;
import tf.u_2;
import tf.w_2;
import tf.y_2;
import tf.z;

/**
 * Sends POST requests with a form or JSON body and extra headers through one client built in the
 * constructor.
 */
public final class HttpClientWrapper {
    public final w_2 client;
    public final Logger logger;

    public HttpClientWrapper(AppInfo appInfo, Logger logger) {
        h_2.e(appInfo, "globalConstants");
        h_2.e(logger, "log");
        this.logger = logger;
        String str = HttpClientProvider.TAG;
        // clientTag is a static constant, so it is already set when the constructor runs.
        this.client = HttpClientFactory.buildClient(appInfo.getUserAgent(), 0L, 0L, clientTag, 14);
    }

    public final d_2 sendRequest(IdWrapper idWrapper, RequestBody requestBody, Map map) {
        d0_2 body;
        y_2 requestBuilder = new y_2();
        requestBuilder.a = idWrapper.value;
        // Only FormBody and JsonBody are handled. Any other RequestBody type throws
        // NoWhenBranchMatchedException.
        if (requestBody instanceof FormBody) {
            FormBody formBody = (FormBody) requestBody;
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // Keys and values must be Strings, or the casts throw. Pairs are added in the map's
            // iteration order.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) formBody.form).entrySet()) {
                String str = (String) entry.getKey();
                String str2 = (String) entry.getValue();
                h_2.e(str, "name");
                h_2.e(str2, "value");
                // Each name and value is percent-encoded against this character set before it goes
                // into the form body.
                arrayList.add(k_2.b(str, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
                arrayList2.add(k_2.b(str2, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
            }
            body = new m_2(arrayList, arrayList2);
        } else if (requestBody instanceof JsonBody) {
            c0_2 companion = d0_2.Companion;
            JsonBody jsonBody = (JsonBody) requestBody;
            Pattern pattern = u_2.c;
            u_2 mediaType = IdEquality.toMediaType("application/json");
            String str3 = jsonBody.json;
            companion.getClass();
            body = c0_2.a(str3, mediaType);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        requestBuilder.d("POST", body);
        // Headers come from map and are set after the method and body.
        requestBuilder.c = ReportLog.headersOf(map).d();
        z request = requestBuilder.b();
        w_2 httpClient = this.client;
        h_2.e(httpClient, "<this>");
        // The request call is followed by a CallbackConsumer of kind 0 and then an ActionConsumer
        // that holds this wrapper.
        return new d_2(new d_2(new ScheduleListObservable(new TaskSupplier(httpClient, 2, request), ResponseExtractor.sessionExtractor, RequestStarter.startSession), new CallbackConsumer(0), 3), new ActionConsumer(1, this), 1);
    }

    public static final String clientTag = "VoipApp.".concat("BaseOkHttpClient");
}

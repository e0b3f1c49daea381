/*
 * Runs an OkHttp request under the fixed key "simpleRequest" and hands the body text, together
 * with the headers grouped by name, to its subject as an app.request.Response. Errors go to the
 * same subject.
 */
package app.core;

import app.subjects.CallSubject;

import le.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class SimpleRequest extends BaseRequest {
    public final CallSubject observable;
    public final CallSubject subject;

    public SimpleRequest(okhttp3.OkHttpClient httpClient, Request request) {
        super(httpClient, request, "simpleRequest");
        CallSubject callSubject = new CallSubject();
        this.subject = callSubject;
        this.observable = callSubject;
    }

    @Override
    public final void onError(Throwable th) {
        this.subject.onError(th);
    }

    @Override
    public final void onResponse(Response response) throws java.io.IOException {
        Headers headers = response.headers();
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        Intrinsics.checkNotNullExpressionValue(comparator, "CASE_INSENSITIVE_ORDER");
        // Header names are lowercased and grouped, each name mapping to all of its values in
        // arrival order. For example, two Set-Cookie headers give "set-cookie" -> [first, second].
        // The case-insensitive comparator also lets a lookup such as "Content-Type" find the
        // lowercase key.
        TreeMap treeMap = new TreeMap(comparator);
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String lowerCase = name.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            List list = (List)treeMap.get(lowerCase);
            if (list == null) {
                list = new ArrayList(2);
                treeMap.put(lowerCase, list);
            }
            list.add(headers.value(i));
        }
        ResponseBody responseBody = response.body();
        // A null body gives an empty string. string() reads the whole body into memory at once.
        String string = responseBody != null ? responseBody.string() : "";
        this.subject.onSuccess(new app.request.Response(string, treeMap));
    }

    // Not part of the HTTP request flow.
    @Override
    public final String createQuery() {
        throw new UnsupportedOperationException();
    }
}

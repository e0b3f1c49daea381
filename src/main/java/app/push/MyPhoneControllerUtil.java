/*
 * Builds an absolute address string from uri: a uri that UrlParser can parse is returned as
 * parsed; otherwise uri is resolved against the server address; with no server address or an empty
 * uri the result is an empty string.
 */
package app.push;

import app.imaging.IdWrapper;
import app.urls.UrlParser;

public abstract class MyPhoneControllerUtil {
    public static final String TAG = "Softdial.".concat("MyPhoneController");

    public static final String resolveUri(IdWrapper serverUri, String uri) {
        if (serverUri != null && uri.length() != 0) {
            IdWrapper u = UrlParser.parse(uri);
            if (u != null) {
                return u.value.toString();
            }
            // Relative uri: resolve it against the server address
            okhttp3.HttpUrl.Builder builder = serverUri.value.newBuilder(uri);
            return new IdWrapper(builder.build()).value.toString();
        } else {
            return "";
        }
    }
}

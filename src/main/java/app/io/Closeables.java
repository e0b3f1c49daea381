package app.io;

import app.imaging.IdWrapper;
import app.urls.UrlParser;

/** The URL parser as the QR scanner calls it: a scanned string to a URL, or null when it is none. */
public final class Closeables {
    private Closeables() {
    }

    public static IdWrapper parse(String url) {
        return UrlParser.parse(url);
    }
}

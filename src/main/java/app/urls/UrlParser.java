package app.urls;

import app.imaging.IdWrapper;

import okhttp3.HttpUrl;

/** Parses an absolute http(s) URL; anything else gives null. */
public class UrlParser {

    public static IdWrapper parse(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? null : new IdWrapper(parsed);
    }
}

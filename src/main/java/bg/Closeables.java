package bg;

import app.imaging.IdWrapper;

import okhttp3.HttpUrl;

/** URL parsing the minifier outlined. */
public final class Closeables {
    private Closeables() {
    }

    /** The URL of a text, or null when the text is no http or https URL. */
    public static IdWrapper parseUrl(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed != null ? new IdWrapper(parsed) : null;
    }
}

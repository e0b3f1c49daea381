/*
 * Assembles a URL from a base builder plus a list of encoded path segments and optional query
 * name/value pairs. resolvePath splits input on '/' or '\' and feeds each segment to push, which
 * drops "." and pops on "..". build joins everything and hands it to the base builder. The segment
 * list is never empty, because the constructor seeds it and push refills it.
 */
package app.http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/** OkHttp's HttpUrl.Builder (its path segments and query) as the merged code names it; used only by library-copy cases. */
public final class UrlBuilder {
    private static final String QUERY_COMPONENT_ENCODE_SET = " !\"#$&'(),/:;<=>?@[]\\^`{|}~";
    private static final String PATH_SEGMENT_ENCODE_SET = " \"<>^`{}|/\\?#";

    /**
     * Always at least one entry; the last one is "" when the path ends in a slash.
     */
    public final List<String> encodedPathSegments = new ArrayList<>();
    /**
     * Alternating encoded names and values (a value may be null); stays null until the first
     * addQueryParameter.
     */
    public List<String> encodedQueryNamesAndValues;

    /** Scheme, host and port of the URL. */
    public final HttpUrl.Builder base;

    public UrlBuilder(HttpUrl.Builder base) {
        this.base = base;
        encodedPathSegments.add("");
    }

    /**
     * Each segment gets a leading '/', so [""] gives "/" and ["a","b"] gives "/a/b"; pairs [a, 1,
     * b, null] give "a=1&b".
     */
    public HttpUrl build() {
        StringBuilder path = new StringBuilder();
        for (String segment : encodedPathSegments) {
            path.append('/').append(segment);
        }
        StringBuilder query = null;
        if (encodedQueryNamesAndValues != null) {
            query = new StringBuilder();
            for (int i = 0; i < encodedQueryNamesAndValues.size(); i += 2) {
                if (i > 0) {
                    query.append('&');
                }
                query.append(encodedQueryNamesAndValues.get(i));
                String value = encodedQueryNamesAndValues.get(i + 1);
                if (value != null) {
                    query.append('=').append(value);
                }
            }
        }
        // A null query removes any query from the base.
        return base.encodedPath(path.toString()).encodedQuery(query == null ? null : query.toString()).build();
    }

    /** Resolves input[pos, limit) against the current path; a leading slash starts from the root. */
    public void resolvePath(int pos, int limit, String input) {
        if (pos == limit) {
            return;
        }
        char c = input.charAt(pos);
        if (c == '/' || c == '\\') {
            encodedPathSegments.clear();
            encodedPathSegments.add("");
            pos++;
        } else {
            // A relative input replaces the last segment, so ["a","b"] plus "c/d" becomes
            // ["a","c","d"].
            encodedPathSegments.set(encodedPathSegments.size() - 1, "");
        }
        int i = pos;
        while (i < limit) {
            int end = i;
            while (end < limit && input.charAt(end) != '/' && input.charAt(end) != '\\') {
                end++;
            }
            // Tells push to open a new empty last segment once this one is placed.
            boolean trailingSlash = end < limit;
            push(input, i, end, trailingSlash);
            i = trailingSlash ? end + 1 : end;
        }
    }

    private void push(String input, int pos, int limit, boolean trailingSlash) {
        // Keeps existing percent escapes and non-ASCII characters, and encodes in UTF-8.
        String segment = UrlComponents.canonicalize(input, pos, limit, PATH_SEGMENT_ENCODE_SET, true, false, false, true, null, 0);
        if (segment.equals(".") || segment.equalsIgnoreCase("%2e")) {
            return;
        }
        int last = encodedPathSegments.size() - 1;
        // Popping never empties the list: from [""] the removed "" leaves it empty, so "" is added
        // back.
        if (segment.equals("..") || segment.equalsIgnoreCase("%2e.") || segment.equalsIgnoreCase(".%2e") || segment.equalsIgnoreCase("%2e%2e")) {
            String removed = encodedPathSegments.remove(last);
            // A trailing "" stands for the slash, so ["a","b",""] pops to ["a",""].
            if (removed.isEmpty() && !encodedPathSegments.isEmpty()) {
                encodedPathSegments.set(encodedPathSegments.size() - 1, "");
            } else {
                encodedPathSegments.add("");
            }
            return;
        }
        // Fills the empty slot the slash left instead of adding another segment.
        if (encodedPathSegments.get(last).isEmpty()) {
            encodedPathSegments.set(last, segment);
        } else {
            encodedPathSegments.add(segment);
        }
        if (trailingSlash) {
            encodedPathSegments.add("");
        }
    }

    public UrlBuilder addQueryParameter(String name, String value) {
        if (encodedQueryNamesAndValues == null) {
            encodedQueryNamesAndValues = new ArrayList<>();
        }
        // Defaults 219 = 1+2+8+16+64+128: the whole string, not already encoded, no Unicode,
        // UTF-8; '+' is written as %2B.
        encodedQueryNamesAndValues.add(UrlComponents.canonicalize(name, 0, 0, QUERY_COMPONENT_ENCODE_SET, false, false, true, false, null, 219));
        encodedQueryNamesAndValues.add(value == null ? null
                : UrlComponents.canonicalize(value, 0, 0, QUERY_COMPONENT_ENCODE_SET, false, false, true, false, null, 219));
        return this;
    }
}

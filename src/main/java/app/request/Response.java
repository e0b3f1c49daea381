/*
 * Value pairing a response body string with a TreeMap of headers. Two responses are equal only
 * when both the headers and the body are equal, and the hash mixes both parts.
 */
package app.request;

import java.util.TreeMap;

public final class Response {
    /**
     * A TreeMap keeps the keys sorted, so toString prints the headers in key order.
     */
    public final TreeMap headers;
    public final String responseBody;

    /** The body text, as the token and session readers name it. */
    public final String body() {
        return responseBody;
    }

    public Response(String str, TreeMap treeMap) {
        this.headers = treeMap;
        this.responseBody = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Response)) {
            return false;
        }
        Response response = (Response) obj;
        if (!this.headers.equals(response.headers)) {
            return false;
        }
        if (!this.responseBody.equals(response.responseBody)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Headers hash times 31 plus body hash; for example, a headers hash of 2 and a body hash
        // of 5 give 67.
        return this.responseBody.hashCode() + ((this.headers.hashCode() + 0) * 31);
    }

    @Override
    public final String toString() {
        return "Response {\n  body: " + this.responseBody + "\n  headers: " + this.headers + "\n}";
    }
}

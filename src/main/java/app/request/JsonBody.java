/*
 * Request body holding raw JSON text, which HttpClientWrapper.sendRequest posts unchanged as
 * application/json. Equality compares the text through h_2.a, and hashCode calls json.hashCode(),
 * so json must not be null.
 */
package app.request;

import app.text.StringUtils;

import le.h_2;

public final class JsonBody implements RequestBody {
    public final String json;

    public JsonBody(String str) {
        this.json = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonBody)) {
            return false;
        }
        if (!h_2.a(this.json, ((JsonBody) obj).json)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.json.hashCode();
    }

    @Override
    public final String toString() {
        // For the text {"a":1} this yields Json(json={"a":1}).
        return StringUtils.concat(new StringBuilder("Json(json="), this.json, ")");
    }
}

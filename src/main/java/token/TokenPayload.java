package token;

import org.json.JSONException;
import org.json.JSONObject;

/** The JSON answer of POST /webclient/api/MyPhone/session. */
public final class TokenPayload {
    public final String sessionId;
    public final String pass;
    public final String version;
    public final long pingInterval;

    public TokenPayload(String sessionId, String pass, String version, long pingInterval) {
        this.sessionId = sessionId;
        this.pass = pass;
        this.version = version;
        this.pingInterval = pingInterval;
    }

    /** sessionId is required; the other fields default to "" and 0. A malformed body fails unchecked, as a decoder would. */
    public static TokenPayload parse(String body) {
        try {
            JSONObject json = new JSONObject(body);
            return new TokenPayload(json.getString("sessionId"), json.optString("pass", ""), json.optString("version", ""), json.optLong("pingInterval", 0L));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

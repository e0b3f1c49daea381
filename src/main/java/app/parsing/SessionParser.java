/*
 * Turns a Response into a SessionInfo. It parses the body as JSON, requires a non-empty sessionId,
 * and reads the optional pass, version and pingInterval. It uses PbxVersion.UNKNOWN when the
 * version parser returns null. A missing sessionId or malformed JSON throws JSONException.
 */
package app.parsing;

import app.request.Response;
import app.session.PbxVersion;
import app.session.PbxVersionParser;

import io.reactivex.rxjava3.functions.Function;

import org.json.JSONObject;

import session.token.SessionInfo;

/** Kind 7: the JSON answer of POST /webclient/api/MyPhone/session, read into a SessionInfo. */
public final class SessionParser implements Function {
    public final int kind;
    public final Object owner;

    public SessionParser(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        JSONObject json = new JSONObject(((Response) value).responseBody);
        String sessionId = json.getString("sessionId");
        // An empty id throws here, which fails the stream applying this function.
        if (sessionId.isEmpty()) {
            throw new IllegalArgumentException("received an empty session id");
        }
        PbxVersion version = PbxVersionParser.parse(json.optString("version", ""));
        // A missing pingInterval gives 0. For example, 30 becomes 30,000,000,000 ns, and the shift
        // makes it 60,000,000,000.
        long pingInterval = json.optLong("pingInterval", 0L);
        // kotlin.time.Duration in whole seconds: the value shifted above the nanosecond flag bit.
        return new SessionInfo(sessionId, json.optString("pass", ""), version == null ? PbxVersion.UNKNOWN : version,
                (pingInterval * 1_000_000_000L) << 1);
    }
}

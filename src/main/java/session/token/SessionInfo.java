/*
 * Holds the session data that createMyPhoneSession returns: a session id, a pass, a server version
 * and a ping interval. equals and hashCode cover all four fields. toString passes the id and pass
 * through PrivateString.abbreviate before appending them.
 */
package session.token;

import app.common.PrivateString;
import app.session.PbxVersion;
import app.util.ConferenceHashing;
import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo {
    public final String pass;
    public final long pingInterval;
    public final String sessionId;
    public final PbxVersion version;

    /**
     * sessionId and pass must not be null, and version is not checked here.
     */
    public SessionInfo(String sessionId, String pass, PbxVersion version, long pingInterval) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(pass, "pass");
        this.sessionId = sessionId;
        this.pass = pass;
        this.version = version;
        this.pingInterval = pingInterval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        if (!Intrinsics.areEqual(this.sessionId, sessionInfo.sessionId) || !Intrinsics.areEqual(this.pass, sessionInfo.pass) || !Intrinsics.areEqual(this.version, sessionInfo.version) || !ve.a_2.d(this.pingInterval, sessionInfo.pingInterval)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash takes sessionId's hash times 31 and folds in pass through
        // ConferenceHashing.combineHashString. It then adds version's hash, multiplies by 31 and
        // adds Long.hashCode of pingInterval.
        int hash = (this.version.hashCode() + ConferenceHashing.combineHashString(this.sessionId.hashCode() * 31, 31, this.pass)) * 31;
        int ignored = ve.a_2.d;
        return Long.hashCode(this.pingInterval) + hash;
    }

    @Override
    public final String toString() {
        String maskedSessionId = PrivateString.abbreviate(this.sessionId);
        String maskedPass = PrivateString.abbreviate(this.pass);
        String formattedInterval = ve.a_2.l(this.pingInterval);
        StringBuilder builder = ConferenceHashing.concatWithBuilder("SessionInfo(sessionId=", maskedSessionId, ", pass=", maskedPass, ", version=");
        builder.append(this.version);
        builder.append(", pingInterval=");
        builder.append(formattedInterval);
        builder.append(")");
        return builder.toString();
    }
}

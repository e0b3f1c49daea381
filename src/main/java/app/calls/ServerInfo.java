/*
 * Immutable value grouping a call's CallData, an optional Conference and the user's own extension
 * number, with equals, hashCode and toString over all three.
 */
package app.calls;

import app.call.CallData;
import app.helpers.StringUtils;
import app.push.Conference;

public final class ServerInfo {
    public final CallData callData;
    public final Conference confData;
    public final String myExtNumber;

    /**
     * Unlike the other two arguments, the conference is not passed to le.h_2.e and may be null.
     * toString prints a null conference as "null".
     */
    public ServerInfo(CallData callData, Conference conference, String extNumber) {
        le.h_2.e(callData, "callData");
        le.h_2.e(extNumber, "myExtNumber");
        this.callData = callData;
        this.confData = conference;
        this.myExtNumber = extNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerInfo)) {
            return false;
        }
        app.calls.ServerInfo that = (app.calls.ServerInfo) other;
        if (!le.h_2.a(this.callData, that.callData)) {
            return false;
        }
        if (!le.h_2.a(this.confData, that.confData)) {
            return false;
        }
        if (!le.h_2.a(this.myExtNumber, that.myExtNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.callData.hashCode() * 31;
        Conference conference = this.confData;
        int result2 = conference == null ? 0 : conference.hashCode();
        // The hash is ((callData hash × 31) + conference hash) × 31 + extension hash. For a null
        // conference, the middle term is 0.
        return myExtNumber.hashCode() + ((result + result2) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ServerInfo(callData=");
        sb.append(this.callData);
        sb.append(", confData=");
        sb.append(this.confData);
        sb.append(", myExtNumber=");
        return StringUtils.appendStringAndClose(sb, myExtNumber, ")");
    }
}

/*
 * Immutable value describing a call's connection: connected, secured and media mode. Equality and
 * hashing cover all three fields, so two instances with the same values are interchangeable.
 */
package app.calls;

import app.core2.ValueUtils;
import app.lang.Checks;

import com.telvafen.vce.MediaMode;

public final class ConnectionState {
    public final MediaMode mediaMode;
    public final boolean connected;
    public final boolean secured;

    /**
     * Shared default: not connected, not secured, and a MediaMode created with both flags true.
     */
    public static final ConnectionState DISCONNECTED = new ConnectionState(
            false,
            false,
            new MediaMode(true, true)
    );

    /**
     * mediaMode must be non-null because equals, hashCode and toString all use it.
     */
    public ConnectionState(boolean connected, boolean secured, MediaMode mediaMode) {
        Checks.checkNotNullParameter(mediaMode, "mediaMode");

        this.connected = connected;
        this.secured = secured;
        this.mediaMode = mediaMode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConnectionState)) return false;

        ConnectionState t = (ConnectionState) o;
        if (connected != t.connected) return false;
        if (secured != t.secured) return false;
        if (!Checks.areEqual(mediaMode, t.mediaMode)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The connected hash is multiplied by 31, secured is folded in with combineHashBool, and
        // the media mode hash is added, so equal states always produce equal hashes.
        int i = Boolean.hashCode(connected) * 31;
        int j = ValueUtils.combineHashBool(i, 31, secured);

        return mediaMode.hashCode() + j;
    }

    @Override
    public final String toString() {
        return "ConnectionState(connected=" + connected + ", secured=" + secured + ", mediaMode=" + mediaMode + ")";
    }
}

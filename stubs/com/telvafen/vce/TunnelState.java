// Stand-in for the voice engine's tunnel state of a line.
package com.telvafen.vce;

import java.util.Objects;

public final class TunnelState {
    private final boolean connected;
    private final boolean secured;
    private final MediaMode mediaMode;

    public TunnelState(boolean connected, boolean secured, MediaMode mediaMode) {
        this.connected = connected;
        this.secured = secured;
        this.mediaMode = mediaMode;
    }

    public boolean getConnected() {
        return connected;
    }

    public boolean getSecured() {
        return secured;
    }

    public MediaMode getMediaMode() {
        return mediaMode;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TunnelState)) return false;
        TunnelState t = (TunnelState) o;
        return t.connected == connected && t.secured == secured && t.mediaMode.equals(mediaMode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(connected, secured, mediaMode);
    }

    @Override
    public String toString() {
        return "TunnelState(connected=" + connected + ", secured=" + secured + ", mediaMode=" + mediaMode + ")";
    }
}

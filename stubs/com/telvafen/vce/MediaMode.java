// Stand-in for the voice engine's media mode of a tunnel connection.
package com.telvafen.vce;

public final class MediaMode {
    public final boolean audio;
    public final boolean video;

    public MediaMode(boolean audio, boolean video) {
        this.audio = audio;
        this.video = video;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaMode && ((MediaMode) o).audio == audio && ((MediaMode) o).video == video;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(audio) * 31 + Boolean.hashCode(video);
    }

    @Override
    public String toString() {
        return "MediaMode(audio=" + audio + ", video=" + video + ")";
    }
}

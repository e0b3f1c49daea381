/*
 * Immutable snapshot of incoming and outgoing video: whether each direction has started, plus its
 * width and height. It provides value equality over all six fields, a 31-based hash and a readable
 * string.
 */
package app.call;

public final class VideoState {
    public final boolean videoInStarted;
    /**
     * Width of incoming video, stored as given with no range check, so zero or negative values
     * pass through.
     */
    public final int videoInWidth;
    public final int videoInHeight;
    public final boolean videoOutStarted;
    public final int videoOutWidth;
    public final int videoOutHeight;

    /**
     * Takes the four sizes first and the two started flags last, an order that differs from the
     * field order. Positional callers must keep it: in width, in height, out width, out height, in
     * started, out started.
     */
    public VideoState(
            int videoInWidth,
            int videoInHeight,
            int videoOutWidth,
            int videoOutHeight,
            boolean videoInStarted,
            boolean videoOutStarted
    ) {
        this.videoInStarted = videoInStarted;
        this.videoInWidth = videoInWidth;
        this.videoInHeight = videoInHeight;
        this.videoOutStarted = videoOutStarted;
        this.videoOutWidth = videoOutWidth;
        this.videoOutHeight = videoOutHeight;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            // Only another VideoState can be equal; the fields are compared in declaration order,
            // and the first mismatch returns false.
            if (object instanceof VideoState) {
                VideoState other = (VideoState) object;
                if (this.videoInStarted != other.videoInStarted) {
                    return false;
                }

                if (this.videoInWidth != other.videoInWidth) {
                    return false;
                }

                if (this.videoInHeight != other.videoInHeight) {
                    return false;
                }

                if (this.videoOutStarted != other.videoOutStarted) {
                    return false;
                }

                if (this.videoOutWidth != other.videoOutWidth) {
                    return false;
                }

                if (this.videoOutHeight != other.videoOutHeight) {
                    return false;
                }

                return true;
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the six fields in declaration order with the factor 31; int overflow wraps
        // silently, so the hash stays usable but is not unique.
        int result = Boolean.hashCode(this.videoInStarted);
        int hash = result * 31 + Integer.hashCode(this.videoInWidth);
        hash = hash * 31 + Integer.hashCode(this.videoInHeight);
        hash = hash * 31 + Boolean.hashCode(this.videoOutStarted);
        hash = hash * 31 + Integer.hashCode(this.videoOutWidth);
        int outHeightHash = Integer.hashCode(this.videoOutHeight);
        hash = hash * 31 + outHeightHash;
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("VideoState(videoInStarted=");
        builder.append(this.videoInStarted);
        builder.append(", videoInWidth=");
        builder.append(this.videoInWidth);
        builder.append(", videoInHeight=");
        builder.append(this.videoInHeight);
        builder.append(", videoOutStarted=");
        builder.append(this.videoOutStarted);
        builder.append(", videoOutWidth=");
        builder.append(this.videoOutWidth);
        builder.append(", videoOutHeight=");
        builder.append(this.videoOutHeight);
        builder.append(")");
        return builder.toString();
    }
}

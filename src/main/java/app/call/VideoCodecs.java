/*
 * Immutable flags for three video codecs, with value equality, hashing and a readable string.
 */
package app.call;

public final class VideoCodecs {
    public final boolean vp8;
    public final boolean vp9;
    public final boolean h264;

    /**
     * Parameters are vp8, vp9, h264 in that order; ResultConverter's three-argument apply reorders
     * its inputs to match.
     */
    public VideoCodecs(boolean vp8, boolean vp9, boolean h264) {
        this.vp8 = vp8;
        this.vp9 = vp9;
        this.h264 = h264;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object instanceof VideoCodecs) {
                VideoCodecs other = (VideoCodecs) object;
                // All three flags must match; the order of the checks does not affect the result.
                if (this.vp8 != other.vp8) {
                    return false;
                }

                if (this.vp9 != other.vp9) {
                    return false;
                }

                if (this.h264 != other.h264) {
                    return false;
                }

                return true;
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so all-false flags hash to
        // (1237*31+1237)*31+1237 = 1228341.
        int result = Boolean.hashCode(this.vp8);
        int partial = result * 31 + Boolean.hashCode(this.vp9);
        result = partial * 31 + Boolean.hashCode(this.h264);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("VideoCodecs(vp8=");
        builder.append(this.vp8);
        builder.append(", vp9=");
        builder.append(this.vp9);
        builder.append(", h264=");
        builder.append(this.h264);
        builder.append(")");
        return builder.toString();
    }
}

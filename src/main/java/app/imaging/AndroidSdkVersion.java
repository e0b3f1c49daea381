/*
 * Wraps an int SDK version with numeric ordering and equality; create and the serializer reject
 * negatives, and the text form comes from ValueUtils.wrapInt.
 */
package app.imaging;

import app.core2.ValueUtils;

public final class AndroidSdkVersion implements Comparable<AndroidSdkVersion> {
    public static final AndroidSdkVersionCompanion Companion = new AndroidSdkVersionCompanion();
    public final int version;

    public AndroidSdkVersion(int version) {
        this.version = version;
    }

    /**
     * Throws IllegalArgumentException for any negative value; the constructor does not call this
     * check, but create and deserialize do.
     */
    public static void requireNonNegative(int version) {
        if (!(version >= 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public static AndroidSdkVersion create(int version) {
        requireNonNegative(version);
        return new AndroidSdkVersion(version);
    }

    public static String format(int version) {
        return ValueUtils.wrapInt(version, "AndroidSdkVersion(version=", ")");
    }

    @Override
    public int compareTo(AndroidSdkVersion androidSdkVersion) {
        // For two non-negative versions the difference cannot overflow, so its sign gives the
        // order; for example, 33 compared with 30 returns 3.
        return this.version - androidSdkVersion.version;
    }

    public boolean equals(Object obj) {
        // Equality depends only on the number, which keeps it consistent with hashCode and
        // compareTo.
        return (obj instanceof AndroidSdkVersion) && this.version == ((AndroidSdkVersion) obj).version;
    }

    public int hashCode() {
        return Integer.hashCode(this.version);
    }

    public String toString() {
        return format(this.version);
    }
}

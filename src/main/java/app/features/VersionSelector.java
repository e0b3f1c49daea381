/*
 * Immutable SDK-level range held as two ints, with value equality and hashing, and a toString that
 * prints each bound through AndroidSdkVersion.format. The two-int constructor takes the minimum,
 * then the maximum. The mask constructor, used by VersionSelectorSerializer, reads decoded
 * AndroidSdkVersion objects and defaults an absent minimum to 0 and an absent maximum to
 * FeatureDefaults.maxVersion.
 */
package app.features;

import app.imaging.AndroidSdkVersion;

public final class VersionSelector {
    public static final VersionSelectorCompanion Companion = new VersionSelectorCompanion();
    public final int maxSdkVersion;
    public final int minSdkVersion;

    public VersionSelector(int i, int i2) {
        this.minSdkVersion = i;
        this.maxSdkVersion = i2;
    }

    /**
     * Bit 1 selects androidSdkVersion for the minimum and bit 2 selects androidSdkVersion2 for the
     * maximum. A bound whose bit is clear is not read, so it may be null. Mask 0 yields 0 to
     * Integer.MAX_VALUE, equal to FeatureDefaults.anyVersion.
     */
    public VersionSelector(int i, AndroidSdkVersion androidSdkVersion, AndroidSdkVersion androidSdkVersion2) {
        this.minSdkVersion = (i & 1) == 0 ? 0 : androidSdkVersion.version;
        if ((i & 2) == 0) {
            this.maxSdkVersion = FeatureDefaults.maxVersion;
        } else {
            this.maxSdkVersion = androidSdkVersion2.version;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionSelector)) {
            return false;
        }
        VersionSelector versionSelector = (VersionSelector) obj;
        return this.minSdkVersion == versionSelector.minSdkVersion && this.maxSdkVersion == versionSelector.maxSdkVersion;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.maxSdkVersion) + (Integer.hashCode(this.minSdkVersion) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "VersionSelector(minSdkVersion=" + AndroidSdkVersion.format(this.minSdkVersion) + ", maxSdkVersion=" + AndroidSdkVersion.format(this.maxSdkVersion) + ")";
    }
}

/*
 * Holds a four-part server version (major, minor, patch, build) with value equality,
 * field-by-field ordering and a dotted text form. An all-zero instance serves as UNKNOWN.
 */
package app.session;

import app.core2.ValueUtils;

public final class PbxVersion {
    public static final PbxVersion UNKNOWN = new PbxVersion(0, 0, 0, 0);
    public final int major;
    public final int minor;
    public final int patch;
    public final int build;

    public PbxVersion(int major, int minor, int patch, int build) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
    }

    public final int compareTo(PbxVersion other) {
        int result = major - other.major;
        if (result == 0) {
            result = minor - other.minor;
            if (result == 0) {
                result = patch - other.patch;
                if (result == 0) {
                    result = build - other.build;
                }
            }
        }
        return result;
    }

    public final String format() {
        return major + "." + minor + "." + patch + "." + build;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PbxVersion)) {
            return false;
        }
        PbxVersion other = (PbxVersion) o;
        if (major != other.major) {
            return false;
        }
        if (minor != other.minor) {
            return false;
        }
        if (patch != other.patch) {
            return false;
        }
        return build == other.build;
    }

    @Override
    public final int hashCode() {
        // The hash uses all four fields, as equals does, so equal versions produce equal hashes.
        int hash = Integer.hashCode(major) * 31;
        int withMinor = ValueUtils.hashCombine(minor, hash, 31);
        int withPatch = ValueUtils.hashCombine(patch, withMinor, 31);
        return Integer.hashCode(build) + withPatch;
    }

    @Override
    public final String toString() {
        return equals(UNKNOWN) ? "UNKNOWN VERSION" : format();
    }
}

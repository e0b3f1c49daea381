/*
 * Immutable codec entry pairing an id with an enabled flag, with equality and hashing over both
 * fields.
 */
package app.profiles;

import kotlin.jvm.internal.Intrinsics;

public final class Codec {
    public final String id;
    public final boolean enabled;

    public Codec(String id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Codec)) return false;
        Codec o2 = (Codec) o;
        if (!Intrinsics.areEqual(this.id, o2.id)) return false;
        return this.enabled == o2.enabled;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as id hash times 31 plus the boolean's hash, which matches equals:
        // equal codecs give equal hashes.
        int i = this.id.hashCode() * 31;
        return Boolean.hashCode(this.enabled) + i;
    }

    @Override
    public final String toString() {
        return "Codec(id=" + this.id + ", isEnabled=" + this.enabled + ")";
    }
}

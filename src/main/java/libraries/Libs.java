/*
 * Holds a list of libraries and a set of licenses as one serializable value. Code that builds it
 * directly uses the two-argument constructor, which rejects nulls. LibsSerializer uses the
 * constructor that also takes a bitmask of the fields it read.
 */
package libraries;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Libs {
    public static final LibsCompanion Companion = new LibsCompanion();
    /**
     * Index 0 serializes libraries and index 1 licenses, matching the element order that
     * LibsSerializer registers and reads.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = {
            new kotlinx.serialization.PolymorphicSerializer(Reflection.getOrCreateKotlinClass(kotlinx.collections.immutable.ImmutableList.class), new Annotation[0]),
            new kotlinx.serialization.PolymorphicSerializer(Reflection.getOrCreateKotlinClass(kotlinx.collections.immutable.ImmutableSet.class), new Annotation[0])};
    public final kotlinx.collections.immutable.ImmutableList libraries;
    public final kotlinx.collections.immutable.ImmutableSet licenses;

    public Libs(int seen, kotlinx.collections.immutable.ImmutableList libraries, kotlinx.collections.immutable.ImmutableSet licenses) {
        // Bit 1 marks libraries as read and bit 2 marks licenses, and both are required. For
        // example, seen = 1 gives 1 & 3 = 1, which is not 3, so the missing-field exception is
        // raised with the expected mask 3.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, LibsSerializer.descriptor);
            throw null;
        }
        this.libraries = libraries;
        this.licenses = licenses;
    }

    /**
     * This constructor has no field mask, so null checks take the place of the presence check.
     */
    public Libs(kotlinx.collections.immutable.ImmutableList libraries, kotlinx.collections.immutable.ImmutableSet licenses) {
        Intrinsics.checkNotNullParameter(libraries, "libraries");
        Intrinsics.checkNotNullParameter(licenses, "licenses");
        this.libraries = libraries;
        this.licenses = licenses;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Libs)) {
            return false;
        }
        Libs libs = (Libs) obj;
        return Intrinsics.areEqual(this.libraries, libs.libraries) && Intrinsics.areEqual(this.licenses, libs.licenses);
    }

    public final int hashCode() {
        // Computes 31 * libraries hash + licenses hash, so swapping the two collections' hashes
        // changes the result.
        return this.licenses.hashCode() + (this.libraries.hashCode() * 31);
    }

    public final String toString() {
        return "Libs(libraries=" + this.libraries + ", licenses=" + this.licenses + ')';
    }
}

/*
 * Value type holding three nullable strings, connection, developerConnection and url, with
 * value-based equals, hashCode and toString. ScmSerializer uses the four-argument constructor,
 * whose first argument is a bitmask of the fields seen while decoding; all three bits must be set.
 * Companion exposes the serializer.
 */
package app.scm;

import a2.StringUtils;
import le.Intrinsics;
import app.codec.PluginExceptionsKt;

public final class Scm {
    public static final ScmSerializerCompanion Companion = new ScmSerializerCompanion();
    public final String connection;
    public final String developerConnection;
    public final String url;

    public Scm(int seen, String connection, String developerConnection, String url) {
        // Each field sets one bit (1, 2, 4), so 7 means all three were present. For example, seen
        // = 5 lacks developerConnection and is reported as missing.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ScmSerializer.descriptor);
            // Ends the branch in case the helper returns instead of throwing.
            throw null;
        }
        this.connection = connection;
        this.developerConnection = developerConnection;
        this.url = url;
    }

    /**
     * Direct constructor with no presence check; null values are accepted.
     */
    public Scm(String connection, String developerConnection, String url) {
        this.connection = connection;
        this.developerConnection = developerConnection;
        this.url = url;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Scm)) {
            return false;
        }
        Scm scm = (Scm) other;
        // areEqual is null-safe, so two null fields count as equal.
        return Intrinsics.areEqual(this.connection, scm.connection) && Intrinsics.areEqual(this.developerConnection, scm.developerConnection) && Intrinsics.areEqual(this.url, scm.url);
    }

    public int hashCode() {
        String str = this.connection;
        // A null field contributes 0. For example, all three null gives (0 * 31 + 0) * 31 + 0 = 0.
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.developerConnection;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.url;
        return (((hashCode * 31) + hashCode2) * 31) + (str3 != null ? str3.hashCode() : 0);
    }

    public String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("Scm(connection=").append(this.connection).append(", developerConnection=").append(this.developerConnection).append(", url="), this.url, ")");
    }
}

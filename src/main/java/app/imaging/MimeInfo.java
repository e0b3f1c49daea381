/*
 * Pairs a type string with an extension, with equality, hashing and text form built from both.
 */
package app.imaging;

import app.helpers.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MimeInfo {
    public final String extension;
    public final String type;

    public MimeInfo(String type, String extension) {
        this.type = type;
        this.extension = extension;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MimeInfo)) {
                return false;
            }
            MimeInfo mimeInfo = (MimeInfo) obj;
            // Type is compared first, then extension, using null-aware equality.
            if (!Intrinsics.areEqual(this.type, mimeInfo.type) || !Intrinsics.areEqual(this.extension, mimeInfo.extension)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        // Hash is type*31 + extension; for example, hashes 2 and 3 give 65. Both fields are
        // dereferenced here, so hashing requires non-null type and extension, while equals and
        // toString accept nulls.
        return this.extension.hashCode() + (this.type.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MimeInfo(type=");
        sb.append(this.type);
        sb.append(", extension=");
        return StringUtils.appendAndClose(sb, this.extension, ")");
    }
}

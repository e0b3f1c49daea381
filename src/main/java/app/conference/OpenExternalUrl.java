/*
 * Conference action that carries a URL string. Equality and hashing use that string alone.
 */
package app.conference;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class OpenExternalUrl implements ConferenceAction {
    public final String url;

    public OpenExternalUrl(String url) {
        // Null is rejected here, so hashCode can call url.hashCode() unguarded and equals never
        // compares a null url.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenExternalUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((OpenExternalUrl) obj).url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return StringUtils.appendValueAndClose(new StringBuilder("OpenExternalUrl(url="), this.url, ")");
    }
}

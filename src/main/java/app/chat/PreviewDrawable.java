/*
 * Media source identified only by its full URL. Two instances are equal, hash alike and print
 * alike when their URL strings match, and no MediaSource base state is considered.
 */
package app.chat;

import app.format.StringUtils;
import app.media.MediaSource;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewDrawable extends MediaSource {
    public final String fullUrl;

    public PreviewDrawable(String fullUrl) {
        super(0);
        this.fullUrl = fullUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewDrawable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullUrl, ((PreviewDrawable) obj).fullUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the URL string's own hash, which matches the URL-only equality above.
        return this.fullUrl.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concatString(new StringBuilder("PreviewDrawable(fullUrl="), this.fullUrl, ")");
    }
}

/*
 * Immutable value describing one bitmap download: absolute URL, optional auth token, timeout, crop
 * flag and pixel size. GlideBitmapLoader.loadBitmap accepts it only with a timeout of at least one
 * second. BitmapRequestTarget puts fullUrl in its log lines and error wrappers. Equality and
 * hashing cover all five fields.
 */
package app.photo;

import app.common.PrivateString;

import app.core2.ValueUtils;

import kotlin.jvm.internal.Intrinsics;

import app.util.ConferenceHashing;

public final class BitmapRequestParams
{
    public final String fullUrl;
    public final String authToken;
    public final int timeoutSeconds;
    public final boolean cropToCircle;
    public final int size;
    
    /**
     * Only fullUrl is checked for null. authToken may be null, which equals handles through
     * Intrinsics.areEqual.
     */
    public BitmapRequestParams(final int timeoutSeconds, final int size, final String fullUrl, final String authToken, final boolean cropToCircle) {
        Intrinsics.checkNotNullParameter(fullUrl, "fullUrl");
        this.fullUrl = fullUrl;
        this.authToken = authToken;
        this.timeoutSeconds = timeoutSeconds;
        this.cropToCircle = cropToCircle;
        this.size = size;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BitmapRequestParams)) {
            return false;
        }
        final BitmapRequestParams bitmapRequestParams = (BitmapRequestParams)o;
        if (!Intrinsics.areEqual(this.fullUrl, bitmapRequestParams.fullUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authToken, bitmapRequestParams.authToken)) {
            return false;
        }
        if (this.timeoutSeconds != bitmapRequestParams.timeoutSeconds) {
            return false;
        }
        if (this.cropToCircle != bitmapRequestParams.cropToCircle) {
            return false;
        }
        if (this.size != bitmapRequestParams.size) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The hash starts from fullUrl times 31 and then folds in authToken, timeoutSeconds,
        // cropToCircle and size. This is the same order BitmapRequestRaceParams uses for its own
        // fields.
        final int hash = ConferenceHashing.hashCombineString(this.fullUrl.hashCode() * 31, 31, this.authToken);
        final int combined = ValueUtils.combineHashBool(ValueUtils.combineHash(this.timeoutSeconds, hash, 31), 31, this.cropToCircle);
        return Integer.hashCode(this.size) + combined;
    }
    
    @Override
    public final String toString() {
        // toString appends the result of PrivateString.abbreviate rather than the raw authToken
        // field.
        final String abbreviate = PrivateString.abbreviate(this.authToken);
        final StringBuilder sb = new StringBuilder("BitmapRequestParams(fullUrl=");
        sb.append(this.fullUrl);
        sb.append(", authToken=");
        sb.append(abbreviate);
        sb.append(", timeoutSeconds=");
        sb.append(this.timeoutSeconds);
        sb.append(", cropToCircle=");
        sb.append(this.cropToCircle);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Immutable value holding the options for one picture load: placeholder and fallback types,
 * whether authentication is needed, whether to fall back to a cache, circular cropping, target
 * size and timeout. Instances compare field by field and hash the same fields, so two requests
 * with identical options are interchangeable as map keys.
 */
package app.photo;

import app.core2.PlaceholderType;
import app.core2.ValueUtils;

public final class BitmapParams
{
    public final PlaceholderType placeholder;
    public final PlaceholderType fallback;
    public final boolean authRequired;
    public final boolean fallbackToCache;
    public final boolean cropToCircle;
    public final int size;
    public final int timeoutSeconds;
    
    public BitmapParams(final PlaceholderType placeholder, final PlaceholderType fallback, final boolean authRequired, final boolean fallbackToCache, final boolean cropToCircle, final int size, final int timeoutSeconds) {
        this.placeholder = placeholder;
        this.fallback = fallback;
        this.authRequired = authRequired;
        this.fallbackToCache = fallbackToCache;
        this.cropToCircle = cropToCircle;
        this.size = size;
        this.timeoutSeconds = timeoutSeconds;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BitmapParams)) {
            return false;
        }
        final BitmapParams bitmapParams = (BitmapParams)o;
        // PlaceholderType values are compared by reference with != rather than through equals.
        if (this.placeholder != bitmapParams.placeholder) {
            return false;
        }
        if (this.fallback != bitmapParams.fallback) {
            return false;
        }
        if (this.authRequired != bitmapParams.authRequired) {
            return false;
        }
        if (this.fallbackToCache != bitmapParams.fallbackToCache) {
            return false;
        }
        if (this.cropToCircle != bitmapParams.cropToCircle) {
            return false;
        }
        if (this.size != bitmapParams.size) {
            return false;
        }
        if (this.timeoutSeconds != bitmapParams.timeoutSeconds) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Placeholder and fallback are dereferenced here, so hashing requires both to be non-null.
        final int hash = this.placeholder.hashCode() * 31;
        // Fields fold in declaration order. First comes placeholder times 31 plus fallback, times
        // 31. Then the three flags, size and finally timeoutSeconds are added, each passed with
        // the factor 31 to the ValueUtils helpers.
        final int combined = ValueUtils.combineHashBool(ValueUtils.combineHashBool(ValueUtils.combineHashBool((this.fallback.hashCode() + hash) * 31, 31, this.authRequired), 31, this.fallbackToCache), 31, this.cropToCircle);
        final int withSize = ValueUtils.combineHash(this.size, combined, 31);
        return Integer.hashCode(this.timeoutSeconds) + withSize;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Parameters(placeholder=");
        sb.append(this.placeholder);
        sb.append(", fallback=");
        sb.append(this.fallback);
        sb.append(", authRequired=");
        sb.append(this.authRequired);
        sb.append(", fallbackToCache=");
        sb.append(this.fallbackToCache);
        sb.append(", cropToCircle=");
        sb.append(this.cropToCircle);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", timeoutSeconds=");
        // Output reads Parameters(placeholder=..., ..., timeoutSeconds=N), with the closing
        // parenthesis supplied by appendIntAndString.
        return ValueUtils.appendIntAndString(sb, this.timeoutSeconds, ")");
    }
}

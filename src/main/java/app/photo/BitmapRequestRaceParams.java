/*
 * Key for one profile-scoped picture request, made of profile key, relative URL, timeout and size.
 * CacheOrDownload builds one per lookup and reads cacheKey as the string that indexes the owner's
 * bitmap cache. On a miss it passes the same object to the race requester. Equality and hashing
 * use only the four plain fields and leave cacheKey out.
 */
package app.photo;

import app.core2.ValueUtils;

import app.dispatch4.FactoryLambda;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.util.ConferenceHashing;

public final class BitmapRequestRaceParams
{
    public final String profileKey;
    public final String relativeUrl;
    public final int timeoutSeconds;
    public final int size;
    /**
     * Read through getValue, and CacheOrDownload casts that value to String.
     */
    public final Lazy cacheKey;
    
    public BitmapRequestRaceParams(final int timeoutSeconds, final String profileKey, final int size, final String relativeUrl) {
        Intrinsics.checkNotNullParameter(profileKey, "profileKey");
        Intrinsics.checkNotNullParameter(relativeUrl, "relativeUrl");
        this.profileKey = profileKey;
        this.relativeUrl = relativeUrl;
        this.timeoutSeconds = timeoutSeconds;
        this.size = size;
        // The factory is handed this object only after the four fields above are assigned, so
        // anything it reads from them is already set.
        this.cacheKey = android.support.v4.media.session.i.v(new FactoryLambda(26, this));
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BitmapRequestRaceParams)) {
            return false;
        }
        final BitmapRequestRaceParams bitmapRequestRaceParams = (BitmapRequestRaceParams)o;
        if (!Intrinsics.areEqual(this.profileKey, bitmapRequestRaceParams.profileKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relativeUrl, bitmapRequestRaceParams.relativeUrl)) {
            return false;
        }
        if (this.timeoutSeconds != bitmapRequestRaceParams.timeoutSeconds) {
            return false;
        }
        if (this.size != bitmapRequestRaceParams.size) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final int hash = ConferenceHashing.hashCombineString(this.profileKey.hashCode() * 31, 31, this.relativeUrl);
        // The crop flag is fixed at true in both hashCode and toString, so the layout matches
        // BitmapRequestParams with cropToCircle set.
        final int combined = ValueUtils.combineHashBool(ValueUtils.combineHash(this.timeoutSeconds, hash, 31), 31, true);
        return Integer.hashCode(this.size) + combined;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("BitmapRequestRaceParams(profileKey=");
        sb.append(this.profileKey);
        sb.append(", relativeUrl=");
        sb.append(this.relativeUrl);
        sb.append(", timeoutSeconds=");
        sb.append(this.timeoutSeconds);
        sb.append(", circle=");
        sb.append(true);
        sb.append(", size=");
        return ValueUtils.appendIntAndString(sb, this.size, ")");
    }
}

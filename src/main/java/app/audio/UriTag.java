/*
 * Value holder for a Uri whose equality, hash code and string form all depend on that Uri alone,
 * so two tags for the same Uri are interchangeable as map keys.
 */
package app.audio;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tag that identifies an item by its {@link Uri}.
 */
public final class UriTag implements KeypadViewModel {
    public final Uri uri;

    public UriTag(Uri u) {
        uri = u;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UriTag)) return false;
        
        UriTag obj = (UriTag) other;
        // Intrinsics.areEqual compares null-safely before calling equals.
        return Intrinsics.areEqual(uri, obj.uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return "UriTag(uri=" + uri + ")";
    }
}

/*
 * List hint that holds an item count, addedCount. Equality, hashing and toString use only that
 * count.
 */
package app.chat;

import app.core2.ValueUtils;

public final class RestoreScrollingPosition extends ListHint {
    public final int addedCount;

    public RestoreScrollingPosition(int i) {
        this.addedCount = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoreScrollingPosition)) {
            return false;
        }
        // Example: two hints built with 3 are equal, share the hash of 3, and both print as
        // RestoreScrollingPosition(addedCount=3).
        if (this.addedCount != ((RestoreScrollingPosition) obj).addedCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.addedCount);
    }

    public final String toString() {
        return ValueUtils.appendIntAndString(new StringBuilder("RestoreScrollingPosition(addedCount="), this.addedCount, ")");
    }
}

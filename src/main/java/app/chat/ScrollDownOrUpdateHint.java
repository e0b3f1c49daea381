/*
 * List hint carrying a last item position. Equality and hash depend only on that int, and toString
 * prints ScrollDownOrUpdateHint(lastItemPosition=N).
 */
package app.chat;

import app.core2.ValueUtils;

public final class ScrollDownOrUpdateHint extends ListHint {
    public final int lastItemPosition;

    public ScrollDownOrUpdateHint(int lastItemPosition) {
        this.lastItemPosition = lastItemPosition;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollDownOrUpdateHint)) {
            return false;
        }
        return this.lastItemPosition == ((ScrollDownOrUpdateHint) obj).lastItemPosition;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so position 12 hashes to 12.
        return Integer.hashCode(this.lastItemPosition);
    }

    public final String toString() {
        return ValueUtils.appendIntWithSuffix(new StringBuilder("ScrollDownOrUpdateHint(lastItemPosition="), this.lastItemPosition, ")");
    }
}

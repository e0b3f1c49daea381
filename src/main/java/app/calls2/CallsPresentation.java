/*
 * Value handed to the incoming-calls screen on each update: the list of ringing CallItems plus a
 * flag saying whether any call exists at all. With this flag, an empty list can still mean that a
 * call is ongoing.
 */
package app.calls2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CallsPresentation {
    public final boolean hasCalls;
    public final List items;

    public CallsPresentation(List list, boolean z10) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.hasCalls = z10;
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallsPresentation)) {
            return false;
        }
        CallsPresentation callsPresentation = (CallsPresentation) obj;
        if (this.hasCalls != callsPresentation.hasCalls) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, callsPresentation.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: hasCalls true gives Boolean.hashCode 1231, so the hash is items.hashCode() +
        // 38161. For false it is 1237, which adds 38347.
        return this.items.hashCode()
                + (Boolean.hashCode(this.hasCalls) * 31);
    }

    @Override
    public final String toString() {
        return "CallsPresentation(hasCalls="
                + this.hasCalls
                + ", items="
                + this.items
                + ")";
    }
}

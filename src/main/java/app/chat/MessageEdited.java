/*
 * Delivery state for an edited message with no stored fields; equals treats any two MessageEdited
 * instances as equal and toString always reports change=null.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class MessageEdited implements DeliveryState {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MessageEdited)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "MessageEdited(change=" + ((Object) null) + ")";
    }
}

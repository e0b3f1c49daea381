/*
 * Holds one chat provider as three non-null strings: extension number, name and type, compared and
 * hashed by value.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class ChatProvider {
    public final String extNumber;
    public final String name;
    public final String type;

    public ChatProvider(String extNumber, String name, String type) {
        // Null arguments throw here, so equals and hashCode can call each field's methods without
        // null checks.
        Intrinsics.checkNotNullParameter(extNumber, "extNumber");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.extNumber = extNumber;
        this.name = name;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatProvider)) {
            return false;
        }
        ChatProvider chatProvider = (ChatProvider) obj;
        String str = chatProvider.extNumber;
        if (!Intrinsics.areEqual(this.extNumber, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, chatProvider.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, chatProvider.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with extNumber "a", name "b" and type "c" (hashes 97, 98 and 99), the result is
        // (98 + 97 * 31) * 31 + 99 = 96354.
        int hashCode = (this.name.hashCode() + (this.extNumber.hashCode() * 31)) * 31;
        return this.type.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ChatProvider(extNumber=");
        sb2.append(this.extNumber);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", type=");
        sb2.append(this.type);
        sb2.append(")");
        return sb2.toString();
    }
}

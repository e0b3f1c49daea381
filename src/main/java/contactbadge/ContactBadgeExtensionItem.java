/*
 * Holds an extension number together with the contact's chat address for one badge row; neither
 * may be null. Two items are equal only when both strings match, and the hash mixes both.
 */
package contactbadge;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContactBadgeExtensionItem {

    @NotNull
    public final String chatAddress;

    @NotNull
    public final String extensionNumber;

    public ContactBadgeExtensionItem(@NotNull String extensionNumber, @NotNull String chatAddress) {
        Intrinsics.checkNotNullParameter(extensionNumber, "extensionNumber");
        Intrinsics.checkNotNullParameter(chatAddress, "chatAddress");
        this.extensionNumber = extensionNumber;
        this.chatAddress = chatAddress;
    }

    /**
     * The extension copy button emits this value, not the extension number.
     */
    @NotNull
    public final String getChatAddress() {
        return this.chatAddress;
    }

    @NotNull
    public final String getExtensionNumber() {
        return this.extensionNumber;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactBadgeExtensionItem)) {
            return false;
        }
        ContactBadgeExtensionItem contactBadgeExtensionItem = (ContactBadgeExtensionItem) obj;
        if (Intrinsics.areEqual(this.extensionNumber, contactBadgeExtensionItem.extensionNumber) && Intrinsics.areEqual(this.chatAddress, contactBadgeExtensionItem.chatAddress)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Multiplying the extension number's hash by 31 before adding the chat address's hash
        // makes the order of the fields count, so swapping the two values usually changes the
        // hash; int overflow simply wraps.
        return this.chatAddress.hashCode() + (this.extensionNumber.hashCode() * 31);
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("ContactBadgeExtensionItem(extensionNumber=");
        sb.append(this.extensionNumber);
        sb.append(", chatAddress=");
        sb.append(this.chatAddress);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Value type holding a name, a number, a bridge and image data. Equality compares all four fields
 * null-safely, and the text form lists them in that order.
 */
package app.chatlist;

import com.telvafen.widget.UserImageData;

import app.util.ConferenceHashing;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderItem {
    public final String name;
    public final String number;
    public final String bridge;
    public final UserImageData imageData;

    public ProviderItem(String name, String number, String bridge, UserImageData imageData) {
        this.name = name;
        this.number = number;
        this.bridge = bridge;
        this.imageData = imageData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProviderItem)) return false;

        ProviderItem item = (ProviderItem) other;

        if (!Intrinsics.areEqual(this.name, item.name)) return false;
        if (!Intrinsics.areEqual(this.number, item.number)) return false;
        if (!Intrinsics.areEqual(this.bridge, item.bridge)) return false;
        if (!Intrinsics.areEqual(this.imageData, item.imageData)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the name's hash times 31 and folds in the number and then the bridge through
        // ConferenceHashing.combine with multiplier 31.
        int hash = this.name.hashCode() * 31;
        hash = ConferenceHashing.combine(hash, 31, this.number);
        // The image data's hash is added last without a further multiplier.
        return this.imageData.hashCode() + ConferenceHashing.combine(hash, 31, this.bridge);
    }

    @Override
    public final String toString() {
        return "ProviderItem(name=" + this.name + ", number=" + this.number + ", bridge=" + this.bridge + ", imageData=" + this.imageData + ")";
    }
}

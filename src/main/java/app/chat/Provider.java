/*
 * Describes a provider entry as an immutable value: its type, name, number, bridge and two image
 * URLs. equals compares all six fields, using identity for type and Intrinsics.areEqual for the
 * strings, and hashCode folds them in the same order. toString lists the fields in the form
 * Provider(type=..., name=..., ...).
 */
package app.chat;

import app.util.ConferenceHashing;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Provider {
    public final ProviderType type;
    public final String name;
    public final String number;
    public final String bridge;
    public final String iconURL;
    public final String logoURL;

    public Provider(ProviderType type, String name, String number, String bridge, String iconURL, String logoURL) {
        this.type = type;
        this.name = name;
        this.number = number;
        this.bridge = bridge;
        this.iconURL = iconURL;
        this.logoURL = logoURL;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Provider)) {
            return false;
        }
        Provider p0 = (Provider) other;
        if (this.type != p0.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, p0.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, p0.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bridge, p0.bridge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconURL, p0.iconURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoURL, p0.logoURL)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type.hashCode() is called directly, so type must be non-null; name, number, bridge and
        // iconURL are folded through combineHashString with multiplier 31.
        int result = ConferenceHashing.combineHashString(ConferenceHashing.combineHashString(ConferenceHashing.combineHashString(ConferenceHashing.combineHashString(this.type.hashCode() * 31, 31, this.name), 31, this.number), 31, this.bridge), 31, this.iconURL);
        // logoURL is dereferenced directly, so it must be non-null for hashCode, and its hash is
        // added last without a further multiply.
        return this.logoURL.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringUtils.appendWithSuffix(new StringBuilder("Provider(type=").append(type).append(", name=").append(name).append(", number=")
                .append(number).append(", bridge=").append(bridge).append(", iconURL=").append(iconURL).append(", logoURL="), logoURL, ")");
    }
}

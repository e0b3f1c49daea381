/*
 * Immutable value pairing a brand string with a list of model strings, with value equality,
 * hashing and a readable toString. Code uses the two-argument constructor.
 * DeviceSelectorSerializer calls the bit-mask constructor after decoding, which fills in defaults
 * for absent elements.
 */
package app.features;

import java.util.List;
import le.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class DeviceSelector {
    public static final DeviceSelectorCompanion Companion = new DeviceSelectorCompanion();
    /**
     * Slot 1 serializes the models list element by element as strings. Slot 0 stays null because
     * the serializer encodes the brand with StringSerializer directly.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = {null, new ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    public final String brand;
    public final List models;

    /**
     * Bit 1 of the mask marks that brand was decoded and bit 2 that models was. For example, mask
     * 1 yields the brand with FeatureDefaults.defaultDevices as models, while mask 0 or 2 raises a
     * missing-field error.
     */
    public DeviceSelector(int i, String str, List list) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, DeviceSelectorSerializer.descriptor);
            throw null;
        }
        this.brand = str;
        if ((i & 2) == 0) {
            this.models = FeatureDefaults.defaultDevices;
        } else {
            this.models = list;
        }
    }

    public DeviceSelector(String brand, List models) {
        Intrinsics.e(brand, "brand");
        Intrinsics.e(models, "models");
        this.brand = brand;
        this.models = models;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceSelector)) {
            return false;
        }
        DeviceSelector deviceSelector = (DeviceSelector) obj;
        if (!Intrinsics.a(this.brand, deviceSelector.brand)) {
            return false;
        }
        return Intrinsics.a(this.models, deviceSelector.models);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.models.hashCode() + (this.brand.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DeviceSelector(brand=" + this.brand + ", models=" + this.models + ")";
    }
}

/*
 * Immutable rule made of an enabled flag, a VersionSelector and a list of DeviceSelector values,
 * with value equality and hashing. Code builds rules through the three-argument constructor, as
 * FeatureRuleFactory does. FeatureRuleSerializer uses the mask constructor, which requires enabled
 * and fills an absent version range with FeatureDefaults.anyVersion and absent selectors with an
 * empty list.
 */
package app.features;

import java.util.List;
import le.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class FeatureRule {
    public static final FeatureRuleCompanion Companion = new FeatureRuleCompanion();
    public static final kotlinx.serialization.KSerializer[] childSerializers;
    public final boolean enabled;
    public final List deviceSelectors;
    public final VersionSelector versionSelector;

    static {
        DeviceSelectorSerializer deviceSelectorSerializer = DeviceSelectorSerializer.instance;
        // Only slot 2, the list of device selectors, is needed here. The serializer uses
        // BooleanSerializer and VersionSelectorSerializer directly for slots 0 and 1.
        childSerializers = new kotlinx.serialization.KSerializer[]{null, null, new ArrayListSerializer(deviceSelectorSerializer)};
    }

    /**
     * Mask bits follow the serial indexes: 1 for enabled, 2 for versionSelector, 4 for
     * deviceSelectors. Mask 1 gives a rule for any version with no devices, and any even mask
     * raises a missing-field error.
     */
    public FeatureRule(int i, boolean z, VersionSelector versionSelector, List list) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, FeatureRuleSerializer.descriptor);
            throw null;
        }
        this.enabled = z;
        if ((i & 2) == 0) {
            this.versionSelector = FeatureDefaults.anyVersion;
        } else {
            this.versionSelector = versionSelector;
        }
        if ((i & 4) == 0) {
            this.deviceSelectors = FeatureDefaults.emptyList;
        } else {
            this.deviceSelectors = list;
        }
    }

    public FeatureRule(boolean enabled, VersionSelector versionSelector, List deviceSelectors) {
        Intrinsics.e(versionSelector, "versionSelector");
        Intrinsics.e(deviceSelectors, "deviceSelectors");
        this.enabled = enabled;
        this.versionSelector = versionSelector;
        this.deviceSelectors = deviceSelectors;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureRule)) {
            return false;
        }
        FeatureRule featureRule = (FeatureRule) obj;
        if (this.enabled != featureRule.enabled || !Intrinsics.a(this.versionSelector, featureRule.versionSelector)) {
            return false;
        }
        return Intrinsics.a(this.deviceSelectors, featureRule.deviceSelectors);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.deviceSelectors.hashCode() + ((this.versionSelector.hashCode() + (Boolean.hashCode(this.enabled) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FeatureRule(enabled=" + this.enabled + ", versionSelector=" + this.versionSelector + ", deviceSelectors=" + this.deviceSelectors + ")";
    }
}

/*
 * Pairs a primary and a secondary list of FeatureRule values, both required when decoded.
 * FeatureRuleSetSerializer uses the mask constructor, which throws a missing-field error unless
 * bits 1 and 2 are both set. Code uses the two-list constructor.
 */
package app.features;

import java.util.List;
import le.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class FeatureRuleSet {
    public static final FeatureRuleSetCompanion Companion = new FeatureRuleSetCompanion();
    public static final kotlinx.serialization.KSerializer[] childSerializers;
    public final List primaryRules;
    public final List secondaryRules;

    static {
        FeatureRuleSerializer featureRuleSerializer = FeatureRuleSerializer.instance;
        childSerializers = new kotlinx.serialization.KSerializer[]{new ArrayListSerializer(featureRuleSerializer), new ArrayListSerializer(featureRuleSerializer)};
    }

    public FeatureRuleSet(int i, List list, List list2) {
        // Both bits must be present. Mask 3 passes, while mask 1, with only primaryRules decoded,
        // gives 1 != 3 and throws.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, FeatureRuleSetSerializer.descriptor);
            throw null;
        }
        this.primaryRules = list;
        this.secondaryRules = list2;
    }

    public FeatureRuleSet(List primaryRules, List secondaryRules) {
        Intrinsics.e(primaryRules, "primaryRules");
        Intrinsics.e(secondaryRules, "secondaryRules");
        this.primaryRules = primaryRules;
        this.secondaryRules = secondaryRules;
    }
}

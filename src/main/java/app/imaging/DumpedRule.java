/*
 * Serializable record of one feature rule entry: a required key plus rules, overriddenRules and
 * overrideError. When absent, those three fall back to FeatureDefaults.defaultRuleSet,
 * FeatureDefaults.defaultRules and the empty string. DumpedRuleSerializer.deserialize calls the
 * mask constructor, while the two-argument constructor builds an entry in code with the last two
 * fields at their defaults. Equality, hashing and toString cover all four fields.
 */
package app.imaging;

import java.util.List;

import app.features.FeatureDefaults;
import app.features.FeatureRuleSet;
import app.features.FeatureRuleSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class DumpedRule {
    public static final DumpedRuleSerializers Companion = new DumpedRuleSerializers();
    /**
     * Only slot 2, the overriddenRules list of FeatureRuleSerializer items, needs a prebuilt
     * serializer; the serializer reads this same one in both directions.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = {null, null, new kotlinx.serialization.internal.ArrayListSerializer(FeatureRuleSerializer.instance), null};
    public final String key;
    public final FeatureRuleSet rules;
    public final List overriddenRules;
    public final String overrideError;

    /* Used by the generated serializer; bits of seen0 mark which elements were present. */
    public DumpedRule(int seen0, String key, FeatureRuleSet rules, List overriddenRules, String overrideError) {
        // Bit 1 marks key, 2 rules, 4 overriddenRules and 8 overrideError. For example, seen0 = 5
        // keeps key and overriddenRules and gives rules the default set and overrideError the
        // empty string. Without bit 1 the plugin helper throws a MissingFieldException.
        if ((seen0 & 1) != 0) {
            this.key = key;
            if ((seen0 & 2) == 0) {
                this.rules = FeatureDefaults.defaultRuleSet;
            } else {
                this.rules = rules;
            }
            if ((seen0 & 4) == 0) {
                this.overriddenRules = FeatureDefaults.defaultRules;
            } else {
                this.overriddenRules = overriddenRules;
            }
            if ((seen0 & 8) == 0) {
                this.overrideError = "";
            } else {
                this.overrideError = overrideError;
            }
        } else {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 1, DumpedRuleSerializer.descriptor);
            throw null;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DumpedRule)) {
            return false;
        }
        DumpedRule dumpedRule = (DumpedRule) other;
        if (!Intrinsics.areEqual(this.key, dumpedRule.key) || !Intrinsics.areEqual(this.rules, dumpedRule.rules) || !Intrinsics.areEqual(this.overriddenRules, dumpedRule.overriddenRules) || !Intrinsics.areEqual(this.overrideError, dumpedRule.overrideError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Usual 31-multiplier chain, ((key*31 + rules)*31 + overriddenRules)*31 + overrideError,
        // with overflow wrapping around.
        return this.overrideError.hashCode() + ((this.overriddenRules.hashCode() + ((this.rules.hashCode() + (this.key.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "DumpedRule(key=" + this.key + ", rules=" + this.rules + ", overriddenRules=" + this.overriddenRules + ", overrideError=" + this.overrideError + ")";
    }

    public DumpedRule(String key, FeatureRuleSet rules) {
        kotlin.collections.EmptyList defaultOverriddenRules = FeatureDefaults.defaultRules;
        Intrinsics.checkNotNullParameter(rules, "rules");
        Intrinsics.checkNotNullParameter(defaultOverriddenRules, "overriddenRules");
        this.key = key;
        this.rules = rules;
        this.overriddenRules = defaultOverriddenRules;
        this.overrideError = "";
    }
}

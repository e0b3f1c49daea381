/*
 * Returns the shared FeatureRuleSerializer instance for callers reaching it through
 * FeatureRule.Companion.
 */
package app.features;

public final class FeatureRuleCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return FeatureRuleSerializer.instance;
    }
}

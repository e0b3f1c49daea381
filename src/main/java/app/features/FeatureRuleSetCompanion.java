/*
 * Returns the shared FeatureRuleSetSerializer instance for callers reaching it through
 * FeatureRuleSet.Companion.
 */
package app.features;

public final class FeatureRuleSetCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return FeatureRuleSetSerializer.instance;
    }
}

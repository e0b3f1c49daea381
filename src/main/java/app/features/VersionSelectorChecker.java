package app.features;

/** Checks a feature rule's Android version selector; FeatureRuleChecker holds it. */
public final class VersionSelectorChecker {
}

package app.features;

/** Checks a feature rule's device selector; FeatureRuleChecker holds it. */
public final class DeviceSelectorChecker {
}

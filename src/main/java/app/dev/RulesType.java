package app.dev;

/** Which feature rules the developer screen dumps and shares: only the overridden ones, or all. */
public enum RulesType {
    OverriddenRules,
    AllRules
}

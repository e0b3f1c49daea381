package app.dev;

/** Which remote rules the developer screen lists: every rule, or only the overridden ones. */
public enum RuleSet {
    AllRules,
    OverriddenRules
}

package app.forwarding;

/** ProfilePreferenceKey's companion: the key of a preference, or null. */
public final class FwPreferenceKeyLookup {
    private FwPreferenceKeyLookup() {
    }

    public static ProfilePreferenceKey fromKey(String key) {
        return ProfileFunctions.findByAlias(key);
    }
}

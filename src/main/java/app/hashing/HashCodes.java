package app.hashing;

import java.util.Objects;

/** The last hashCode() steps of navigation actions, outlined by the minifier. */
public final class HashCodes {
    private HashCodes() {
    }

    /** (running + field) * multiplier + the action id. */
    public static int combine(int acc, int field, int multiplier, int actionId) {
        return (acc + field) * multiplier + actionId;
    }

    public static int addString(int acc, int multiplier, Object field) {
        return (acc + Objects.hashCode(field)) * multiplier;
    }
}

package app.hashing;

import java.util.Objects;

/** hashCode() steps the minifier outlined from data classes: (running + hash of the field) * multiplier. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineHashString(int acc, int multiplier, Object field) {
        return (acc + Objects.hashCode(field)) * multiplier;
    }

    public static int addStringHash(int acc, int multiplier, Object field) {
        return (acc + Objects.hashCode(field)) * multiplier;
    }

    public static int hashString(int acc, int multiplier, Object field) {
        return (acc + Objects.hashCode(field)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, boolean field) {
        return (acc + Boolean.hashCode(field)) * multiplier;
    }

    /** The long comes first here, as the minifier outlined it. */
    public static int addLongHash(long field, int acc, int multiplier) {
        return (acc + Long.hashCode(field)) * multiplier;
    }
}

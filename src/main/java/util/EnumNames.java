/*
 * Maps a WorkManager network-type value to its constant name; a value outside 1 to 6, including 0,
 * gives the text null, not a null reference.
 */
package util;

/** Names of the unboxed WorkManager NetworkType values (ordinal + 1). */
public final class EnumNames {
    private EnumNames() {
    }

    public static String networkTypeName(int value) {
        switch (value) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            // Zero, negatives and anything above six land here.
            default:
                return "null";
        }
    }
}

package app.core2;

/** Outlined string concatenation of three parts. */
public final class StatusManager {
    private StatusManager() {
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }
}

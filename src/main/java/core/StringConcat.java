package core;

/** The string joins the minifier outlined, under the name the conference and sync code use. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }
}

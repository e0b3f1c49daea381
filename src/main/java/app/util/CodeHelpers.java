package app.util;

/** hashCode() and message pieces the minifier outlined. */
public final class CodeHelpers {
    private CodeHelpers() {
    }

    /** (hash + value's hash) * multiplier, as data classes fold their fields. */
    public static int hashWith(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}

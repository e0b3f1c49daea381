package a2;

/** String building the minifier outlined from toString() and messages. */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    /** Appends the last value and the closing text, then builds the string. */
    public static String finish(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

package app.core2;

/** String building the minifier outlined from log messages. */
public final class LogText {
    private LogText() {
    }

    public static String concat(String str, Object str2) {
        return str + str2;
    }
}

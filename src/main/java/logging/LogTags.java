package logging;

/** The log tag of the program's reports. */
public final class LogTags {
    public static final String defaultTag = "VoipApp";

    private LogTags() {
    }
}

package assertreporting;

/** Where Asserts writes a violation before reporting it to the crash service. */
public interface AssertLogReporter {
    void report(AssertionError violation, String tag, String message);
}

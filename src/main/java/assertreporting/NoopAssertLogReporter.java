package assertreporting;

/** The reporter of the early Asserts, used before any Logger exists: writes nothing. */
public final class NoopAssertLogReporter implements AssertLogReporter {
    @Override
    public void report(AssertionError violation, String tag, String message) {
    }
}

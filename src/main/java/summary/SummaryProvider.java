package summary;

/** app.prefs.SummaryProvider under the name the available-profile screen uses. */
public final class SummaryProvider extends app.prefs.SummaryProvider {
    public SummaryProvider(int kind) {
        super(kind);
    }
}

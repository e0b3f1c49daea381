package ve;

/** kotlin.time.Duration under another name, whose raw value the code reads as rawValue: see a_2. */
public final class Duration extends a_2 {
    public final long rawValue;

    public Duration(long rawValue) {
        super(rawValue);
        this.rawValue = rawValue;
    }
}

package disposal;

/** The name some callers use for disposables.DisposableUtils. */
public final class DisposableUtils extends disposables.DisposableUtils {
    private DisposableUtils() {
    }
}

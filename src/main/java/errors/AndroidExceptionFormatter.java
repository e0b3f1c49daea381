package errors;

/** Another name for app.errors.ExceptionFormatter. */
public final class AndroidExceptionFormatter extends app.errors.ExceptionFormatter {
    private AndroidExceptionFormatter() {
    }
}

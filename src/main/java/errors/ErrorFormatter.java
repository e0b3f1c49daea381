package errors;

/** Another name for app.errors.ExceptionFormatter. */
public final class ErrorFormatter extends app.errors.ExceptionFormatter {
    private ErrorFormatter() {
    }
}

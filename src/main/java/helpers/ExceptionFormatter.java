package helpers;

/** Another name for app.errors.ExceptionFormatter. */
public class ExceptionFormatter extends app.errors.ExceptionFormatter {
}

package app.errors;

/** ExceptionFormatter under the name the player view code uses. */
public final class ErrorFormat extends ExceptionFormatter {
}

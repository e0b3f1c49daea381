/*
 * Exposes the formatter's helpers under another name and adds a failure builder typed as
 * Result.Failure.
 */
package app.errors;

import kotlin.Result;
import kotlin.ResultKt;

/** Another name for ExceptionFormatter. */
public final class ErrorUtils extends ExceptionFormatter {
    private ErrorUtils() {
    }

    public static Result.Failure createFailure(Throwable error) {
        return (Result.Failure) ResultKt.createFailure(error);
    }
}

package rxhelpers;

/** The default error handler of subscribeBy. */
public final class ErrorHandlers {
    public static final ExceptionHandler ON_ERROR = ExceptionHandler.DEFAULT;

    private ErrorHandlers() {
    }
}

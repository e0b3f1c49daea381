package errors;

import androidx.fragment.app.Fragment;

import app.imaging.UiUtils;

/** Shows an error on a screen as its message. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Fragment fragment, Throwable error) {
        UiUtils.showError(fragment, error);
    }
}

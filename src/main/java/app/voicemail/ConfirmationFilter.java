package app.voicemail;

import io.reactivex.rxjava3.functions.Predicate;

/** Passes the dialog result only when the user confirmed the dialog. */
public final class ConfirmationFilter implements Predicate {
    public static final ConfirmationFilter INSTANCE = new ConfirmationFilter();

    private ConfirmationFilter() {
    }

    @Override
    public boolean test(Object value) {
        return Boolean.TRUE.equals(value);
    }
}

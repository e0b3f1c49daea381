package app.view;

/** The implementation behind window insets; isConsumed tells whether they were consumed. */
public interface InsetsImpl {
    boolean isConsumed();
}

package app.calls2;

import androidx.activity.OnBackPressedCallback;

public final class IncomingCallsPlaceholder extends OnBackPressedCallback {
    public final int mode;

    /**
     * z10 goes to the superclass unchanged. mode is kept only for b().
     */
    public IncomingCallsPlaceholder(int mode, boolean z10) {
        super(z10);
        this.mode = mode;
    }

    private final void reset() {}

    private final void release() {}

    @Override
    public final void handleOnBackPressed() {
        // The mode is read, but no mode has any handling here.
        int mode = this.mode;
    }
}

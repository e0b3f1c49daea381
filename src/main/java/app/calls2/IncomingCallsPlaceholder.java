package app.calls2;

import c.o_2;

public final class IncomingCallsPlaceholder extends o_2 {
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
    public final void b() {
        // The mode is read, but no mode has any handling here.
        int mode = this.mode;
    }
}

/*
 * Runnable that calls a LineEventHandler with a fixed boolean. Type 0 passes false and every other
 * type passes true, so the handler's own type decides what the flag means, for instance registered
 * or connected.
 */
package app.calls3;

import runtime.Intrinsics;

public final class CallbackRunner implements Runnable {
    public final int type;
    public final LineEventHandler handler;

    public CallbackRunner(LineEventHandler handler, int i) {
        this.type = i;

        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                LineEventHandler lineEventHandler = this.handler;
                Intrinsics.checkNotNullParameter(lineEventHandler, "$it");
                lineEventHandler.invoke(Boolean.FALSE);
                return;

           default:
               LineEventHandler handler = this.handler;
               Intrinsics.checkNotNullParameter(handler, "$it");
               handler.invoke(Boolean.TRUE);
        }
    }
}

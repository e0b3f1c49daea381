/*
 * Runnable holding two untyped operands whose meaning depends on type, so each type must be paired
 * with matching objects or the casts in run fail with ClassCastException. Type 0 forwards a
 * TunnelState to a LineEventHandler. Type 1 gets a ConferenceSessionManager from the worker's
 * connection-control provider and releases the entry for a job tag. Any other type reads an int
 * from an IntSupplier and passes it to an IntConsumer.
 */
package app.calls3;

import app.push.ConferenceSessionManager;

import com.telvafen.myphone.MyPhoneWorker;
import com.telvafen.vce.TunnelState;

import javax.inject.Provider;

import runtime.Intrinsics;

import java.util.function.IntConsumer;

import java.util.function.IntSupplier;

public final class DeferredTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public DeferredTask(Object obj, int i, Object obj2) {
        this.type = i;

        this.first = obj;
        this.second = obj2;

    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                LineEventHandler lineEventHandler = (LineEventHandler) this.first;
                Intrinsics.checkNotNullParameter(lineEventHandler, "$it");
                TunnelState tunnelState = (TunnelState) this.second;
                Intrinsics.checkNotNullParameter(tunnelState, "$state");
                lineEventHandler.invoke(tunnelState);

                return;
            case 1:
                MyPhoneWorker myPhoneWorker = (MyPhoneWorker) this.first;
                Intrinsics.checkNotNullParameter(myPhoneWorker, "this$0");
                String str = (String) this.second;
                Intrinsics.checkNotNullParameter(str, "$jobTag");
                ((ConferenceSessionManager) ((Provider) myPhoneWorker.mfConnectionControl).get()).releaseTagged(str);
                return;
            default:
                IntSupplier source = (IntSupplier) this.first;
               // The supplier is read when run executes, not when the task is built.
               int c = source.getAsInt();
              IntConsumer handler = (IntConsumer) this.second;
                handler.accept(c);
        }
    }
}

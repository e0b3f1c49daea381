/*
 * An RxJava Consumer whose action depends on kind: kind 0 passes the received Response to h_2.e
 * with the label "response", kind 1 ignores its value, and any other kind wraps the received
 * Throwable in OnErrorNotImplementedException and hands it to i.y. HttpClientWrapper attaches kind
 * 0 to each request chain.
 */
package app.request;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import le.h_2;

import io.reactivex.rxjava3.functions.Consumer;

public final class CallbackConsumer implements Consumer {
    // 0: response check, 1: no-op, otherwise: error reporting
    public final int kind;

    public CallbackConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                h_2.e((Response) obj, "response");
                return;
            case 1:
                return;
            default:
                // The cast means only Throwable values may reach this kind; anything else throws
                // ClassCastException.
                android.support.v4.media.session.i.y(new OnErrorNotImplementedException((Throwable) obj));
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}

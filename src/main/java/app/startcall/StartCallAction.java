/*
 * Builds, only when get() is called, a Single that first asks the CallManager's connection manager
 * whether the call may go ahead and then hands the answer to a SwitchDelegate (kind 26) with the
 * call data. Incoming calls check isEnabled; every other direction checks isSupported.
 */
package app.startcall;

import app.call.CallData;
import app.call.CallDirection;
import app.call.PhoneCore;
import app.calls.CallManager;
import app.connection.TcManager2;
import app.work.SwitchDelegate;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import kotlin.jvm.internal.Intrinsics;

/** Deferred start of a call; kind 5 asks Telecom whether it takes the call, then makes it. */
public final class StartCallAction implements Supplier {
    public final Object owner;
    public final int kind;
    public final Object value;

    public StartCallAction(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        // Only a default branch exists, so every kind takes this path and must carry a CallManager
        // owner and a CallData value.
        switch (kind) {
            default: {
                CallManager callManager = (CallManager) owner;
                CallData callData = (CallData) value;
                TcManager2 tcManager = ((PhoneCore) callManager.core).tcManager;
                // tcManager is set after construction; reading it before then throws Kotlin's
                // uninitialized-property exception naming "tcManager". The throw null after it is
                // never reached, because the call always throws.
                if (tcManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tcManager");
                    throw null;
                }
                Single permitted = callData.direction == CallDirection.Incoming ? tcManager.isEnabled() : tcManager.isSupported();
                // flatMap runs the delegate only when the permission Single succeeds; if that
                // Single fails, the error reaches the subscriber and the delegate is skipped.
                return permitted.flatMap(new SwitchDelegate(callManager, 26, callData));
            }
        }
    }
}

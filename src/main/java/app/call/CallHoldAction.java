/*
 * Single-argument callback that either puts a Call on hold or retrieves it from hold, chosen by
 * the action code fixed at construction. The two shared instances cover both codes, and each
 * invocation returns Unit.
 */
package app.call;

import kotlin.Unit;
import com.telvafen.vce.Call;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallHoldAction extends Lambda implements Function1 {
    public static final CallHoldAction HOLD = new CallHoldAction(1, 0);
    public static final CallHoldAction RETRIEVE = new CallHoldAction(1, 1);
    /**
     * Zero means hold; any other value means retrieve.
     */
    public final int action;

    @Override
    public final Object invoke(Object o) {
        if (this.action != 0) {
            Call call = (Call) o;
            Intrinsics.checkNotNullParameter(call, "it");
            call.retrieve();
        } else {
            Call call = (Call) o;
            Intrinsics.checkNotNullParameter(call, "it");
            call.hold();
        }

        return Unit.INSTANCE;
    }

    public CallHoldAction(int arity, int action) {
        super(arity);
        this.action = action;
    }
}

/*
 * Validation consumer for reactive streams. It returns quietly when its value passes and throws
 * otherwise, so the surrounding stream fails with that exception.
 */
package app.call;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

public final class CallRequirement implements Consumer {
    public static final CallRequirement PRESENT = new CallRequirement(0);
    public static final CallRequirement OUTGOING_ALLOWED = new CallRequirement(1);
    public static final CallRequirement INCOMING_ALLOWED = new CallRequirement(2);
    /**
     * 0 requires a present Optional; 1 requires outgoing calls to be allowed; 2 and any other
     * value require incoming calls to be allowed.
     */
    public final int kind;

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0: {
                Optional optional = (Optional) o;
                if (optional.isPresent()) {
                    return;
                }

                throw new IllegalArgumentException("Failed requirement.");
            }
            case 1: {
                Boolean outgoingAllowed = (Boolean) o;
                // Unboxing throws NullPointerException for a null value rather than one of the
                // messages below.
                if (outgoingAllowed) {
                    return;
                }

                throw new RuntimeException("outgoing calls are not permitted by telecom");
            }
            default: {
                Boolean incomingAllowed = (Boolean) o;
                if (incomingAllowed) {
                    return;
                }

                throw new RuntimeException("incoming calls are not permitted by telecom");
            }
        }
    }

    public CallRequirement(int kind) {
        this.kind = kind;
    }
}

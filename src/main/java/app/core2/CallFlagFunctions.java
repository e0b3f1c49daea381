/*
 * Maps an ongoing-calls state to its hasOngoing flag, returned boxed, through one shared instance.
 */
package app.core2;

import app.calls.OngoingCallsState;

import io.reactivex.rxjava3.functions.Function;

/** FLAG_MAPPER: whether any call is ongoing. */
public final class CallFlagFunctions implements Function {
    public static final CallFlagFunctions FLAG_MAPPER = new CallFlagFunctions();

    @Override
    public Object apply(Object state) {
        // Any input that is not an OngoingCallsState fails here with a ClassCastException.
        return ((OngoingCallsState) state).hasOngoing;
    }
}

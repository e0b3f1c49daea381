package protocol;

import l8.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite, under the name these messages use: dispatchMethod is their dynamicMethod. */
public abstract class CallMerger extends GeneratedMessageLite {

    public abstract Object dispatchMethod(int method, CallMerger arg);

    @Override
    public final Object h(int method, GeneratedMessageLite arg) {
        return dispatchMethod(method, (CallMerger) arg);
    }
}

package l8;

import l8.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite, under the name these messages use: dispatch is their dynamicMethod. */
public abstract class CallMerger extends GeneratedMessageLite {

    public abstract Object dispatch(int method, CallMerger arg);

    @Override
    public final Object h(int method, GeneratedMessageLite arg) {
        return dispatch(method, (CallMerger) arg);
    }
}

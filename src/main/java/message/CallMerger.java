package message;

import l8.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite, under the name these messages use: dispatchOperation or dynamicMethod(int, ...) is their dynamicMethod. */
public abstract class CallMerger extends GeneratedMessageLite {

    public Object dispatchOperation(int method, CallMerger arg) {
        return dynamicMethod(method, arg);
    }

    public Object dynamicMethod(int method, CallMerger arg) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object h(int method, GeneratedMessageLite arg) {
        return dispatchOperation(method, (CallMerger) arg);
    }
}

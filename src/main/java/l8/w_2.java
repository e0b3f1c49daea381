package l8;

import com.google.protobuf.Internal;

/** protobuf-lite's GeneratedMessageLite as the minified messages call it: h = dynamicMethod, g = newBuilderForType, q = registerDefaultInstance, n and o = mutableCopy. */
public abstract class w_2 extends GeneratedMessageLite {

    public abstract Object h(int method, w_2 arg);

    @Override
    public final Object h(int method, GeneratedMessageLite arg) {
        return h(method, (w_2) arg);
    }

    public static void q(Class type, w_2 defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public final GeneratedMessageLite.Builder g() {
        return (GeneratedMessageLite.Builder) h(5, null);
    }

    public static Internal.IntList n(Internal.IntList list) {
        return mutableCopy(list);
    }

    public static d0_2 o(d0_2 list) {
        return mutableCopy(list);
    }
}

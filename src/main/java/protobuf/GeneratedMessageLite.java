/*
 * A base for generated messages. Its final override of the library's h(int,
 * l8.GeneratedMessageLite) routes through the narrower h overload to dynamicMethod, which
 * subclasses override. mutableCopy casts around the library's list copy.
 */
package protobuf;

/** protobuf-lite's GeneratedMessageLite, under the name these messages use: h or dynamicMethod(int, ...) is their dynamicMethod. */
public abstract class GeneratedMessageLite extends l8.GeneratedMessageLite {

    public Object h(int method, GeneratedMessageLite arg) {
        return dynamicMethod(method, arg);
    }

    public Object dynamicMethod(int method, GeneratedMessageLite arg) {
        // This throws unless a subclass overrides it or the narrower h, so each message class must
        // supply one of them.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object h(int method, l8.GeneratedMessageLite arg) {
        // The cast throws ClassCastException if arg is not derived from this class.
        return h(method, (GeneratedMessageLite) arg);
    }

    protected static <E> ProtobufList<E> mutableCopy(ProtobufList<E> list) {
        return (ProtobufList<E>) mutableCopy((l8.d0_2<E>) list);
    }

    public static class Builder extends o7.v_2 {
        public Builder(l8.GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }
    }

    public static class DefaultInstanceBasedParser extends l8.GeneratedMessageLite.DefaultInstanceBasedParser {
    }
}

/*
 * Connects messages to protobuf-lite's GeneratedMessageLite. The library calls dynamicMethod,
 * which forwards to the message's h with the MethodToInvoke ordinal plus one and converts h's
 * answer into what the library expects. A RawMessageInfo becomes real message info, a Builder
 * gives up its wrapped library builder, and a parser is bound to this message before being
 * returned. Builder keeps its public instance fields in step with the library builder it wraps.
 */
package l8;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Stands for protobuf-lite's GeneratedMessageLite under the name the messages use. A message answers
 * h(method, arg) with method = MethodToInvoke ordinal + 1; its RawMessageInfo, Builder and parser
 * are handed on to the library as the real ones.
 */
public abstract class GeneratedMessageLite extends a_2 {

    /**
     * h receives 1 for the first MethodToInvoke constant, 2 for the second, and so on; arg is the
     * library's first argument cast to this type.
     */
    public abstract Object h(int method, GeneratedMessageLite arg);

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The plus-one offset matches MethodToInvoke.indexOf and ordinalOf below, which subtract 1
        // to undo it.
        Object result = h(method.ordinal() + 1, (GeneratedMessageLite) arg0);
        if (result instanceof RawMessageInfo) {
            RawMessageInfo info = (RawMessageInfo) result;
            return newMessageInfo(info.defaultInstance, info.info, info.objects);
        }
        // The library is given its own Builder type, not this wrapper.
        if (result instanceof Builder) {
            return ((Builder) result).real;
        }
        // The parser is bound before it is returned, so its later parse calls reach a library
        // parser built for this message.
        if (result instanceof DefaultInstanceBasedParser) {
            ((DefaultInstanceBasedParser) result).bind(this);
        }
        return result;
    }

    static Internal.ProtobufList<Object> emptyList() {
        return emptyProtobufList();
    }

    public static Internal.IntList emptyIntList() {
        return com.google.protobuf.GeneratedMessageLite.emptyIntList();
    }

    /**
     * Capacity is doubled, or set to 10 for an empty list; for example, a list of 4 is copied with
     * capacity 8.
     */
    protected static <E> d0_2<E> mutableCopy(d0_2<E> list) {
        int size = list.size();
        return (d0_2<E>) list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    protected static <E> ProtobufList<E> mutableCopy(ProtobufList<E> list) {
        return (ProtobufList<E>) mutableCopy((d0_2<E>) list);
    }

    /** The unboxed MethodToInvoke helpers, under the name some messages call them by. */
    public static final class MethodToInvoke {
        public static int indexOf(int method) {
            return method - 1;
        }

        public static int ordinalOf(int method) {
            return method - 1;
        }
    }

    /** GeneratedMessageLite.Builder with copyOnWrite() and instance public, as the callers use them (e, prepare = copyOnWrite; a = instance; c = build; f = mergeFrom). */
    public static class Builder implements MessageLiteOrBuilder {
        final Real real;
        public GeneratedMessageLite instance;
        public GeneratedMessageLite a;

        public Builder(GeneratedMessageLite defaultInstance) {
            real = new Real(defaultInstance);
            // instance and a always name the builder's current message, and every method that
            // changes real refreshes both.
            instance = a = real.instance();
        }

        /**
         * The library's copyOnWrite can replace the builder's message, so both fields are read
         * again afterwards.
         */
        public final void copyOnWrite() {
            real.copy();
            instance = a = real.instance();
        }

        public final void e() {
            copyOnWrite();
        }

        public final void prepare() {
            copyOnWrite();
        }

        public final Builder mergeFrom(GeneratedMessageLite message) {
            real.mergeFrom(message);
            instance = a = real.instance();
            return this;
        }

        public final Builder f(GeneratedMessageLite message) {
            return mergeFrom(message);
        }

        public final <T extends GeneratedMessageLite> T build() {
            return (T) real.build();
        }

        public final <T extends GeneratedMessageLite> T c() {
            return build();
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return real.getDefaultInstanceForType();
        }

        @Override
        public final boolean isInitialized() {
            return real.isInitialized();
        }

        /**
         * This subclass exists only to reach the library builder's protected copyOnWrite and
         * instance.
         */
        static final class Real extends com.google.protobuf.GeneratedMessageLite.Builder {
            Real(GeneratedMessageLite defaultInstance) {
                super(defaultInstance);
            }

            void copy() {
                copyOnWrite();
            }

            GeneratedMessageLite instance() {
                return (GeneratedMessageLite) instance;
            }
        }
    }

    /** GeneratedMessageLite.DefaultInstanceBasedParser, bound to its message when the message hands it out. */
    public static class DefaultInstanceBasedParser extends AbstractParser implements w0_2, Parser, PresenceViewModel,
            message.PresenceViewModel, protocol.PresenceViewModel, o7.y0_2, protobuf.Parser {
        /**
         * The field is volatile so that a binding made on one thread is seen by others. It stays
         * null until bind, and parsing before then throws NullPointerException.
         */
        private volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser real;

        final void bind(GeneratedMessageLite message) {
            // Only the first bind takes effect; later messages leave the earlier parser in place.
            if (real == null) {
                real = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(message);
            }
        }

        @Override
        public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return real.parsePartialFrom(input, registry);
        }
    }
}

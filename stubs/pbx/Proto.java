// Part of the phone-system server stand-in: the server's side of the project's protocol message
// classes. Those classes expose only what the app needs (setters on requests, getters on answers),
// so the server reads and writes their fields by name, finding each field's number and presence
// bit in the message's own schema (its RawMessageInfo); protobuf-lite does the encoding.
package pbx;

import com.telvafen.myphone.proto.GenericMessage;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.google.protobuf.Internal;

final class Proto {
    /** One field of a message: its Java field, number, and presence bit (bits null when none). */
    static final class Slot {
        Field field;
        int number;
        Field bits;
        int mask;
    }

    private static final Map<Class<?>, Map<String, Slot>> SCHEMAS = new HashMap<>();

    private Proto() {
    }

    /** The fields of a message class by name (the Java name without its trailing underscore). */
    static synchronized Map<String, Slot> schema(Class<?> type) {
        Map<String, Slot> slots = SCHEMAS.get(type);
        if (slots != null) {
            return slots;
        }
        slots = new HashMap<>();
        try {
            // h(method) takes the MethodToInvoke ordinal + 1; BUILD_MESSAGE_INFO is ordinal 2.
            Object info = ((l8.GeneratedMessageLite) create(type)).h(3, null);
            String text = (String) read(l8.RawMessageInfo.class, info, "info");
            Object[] objects = (Object[]) read(l8.RawMessageInfo.class, info, "objects");
            int[] at = {0};
            next(text, at);
            int count = next(text, at);
            int oneofs = 0;
            int hasBits = 0;
            if (count > 0) {
                oneofs = next(text, at);
                hasBits = next(text, at);
                for (int i = 0; i < 6; i++) {
                    next(text, at);
                }
            }
            int position = oneofs * 2 + hasBits;
            while (at[0] < text.length()) {
                Slot slot = new Slot();
                slot.number = next(text, at);
                int kind = next(text, at);
                int fieldType = kind & 0xFF;
                String name = (String) objects[position++];
                // Repeated messages, enums (proto2) and maps carry one more object: class or verifier.
                if (fieldType == 27 || fieldType == 49 || fieldType == 12 || fieldType == 30 || fieldType == 44 || fieldType == 50) {
                    position++;
                }
                if ((kind & 0x1000) != 0 && fieldType <= 17) {
                    int bit = next(text, at);
                    slot.bits = field(type, (String) objects[oneofs * 2 + bit / 32]);
                    slot.mask = 1 << (bit % 32);
                }
                slot.field = field(type, name);
                slots.put(name.substring(0, name.length() - 1), slot);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName(), e);
        }
        SCHEMAS.put(type, slots);
        return slots;
    }

    /** The value of a field (a repeated field gives its list). */
    static Object get(Object message, String name) {
        try {
            return slot(message.getClass(), name).field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static String str(Object message, String name) {
        return (String) get(message, name);
    }

    static int num(Object message, String name) {
        return (Integer) get(message, name);
    }

    static boolean has(Object message, String name) {
        try {
            Slot slot = slot(message.getClass(), name);
            return slot.bits != null && (slot.bits.getInt(message) & slot.mask) != 0;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new message of the type with the given name/value pairs; a Collection fills a repeated field. */
    static <T> T make(Class<T> type, Object... namesAndValues) {
        try {
            T message = create(type);
            for (int i = 0; i < namesAndValues.length; i += 2) {
                Slot slot = slot(type, (String) namesAndValues[i]);
                Object value = namesAndValues[i + 1];
                if (value instanceof Collection) {
                    Internal.ProtobufList list = ((Internal.ProtobufList) slot.field.get(message))
                            .mutableCopyWithCapacity(((Collection) value).size() + 1);
                    list.addAll((Collection) value);
                    value = list;
                } else if (value instanceof Internal.EnumLite) {
                    value = ((Internal.EnumLite) value).getNumber();
                }
                slot.field.set(message, value);
                if (slot.bits != null) {
                    slot.bits.setInt(message, slot.bits.getInt(message) | slot.mask);
                }
            }
            return message;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName(), e);
        }
    }

    /** The request inside an envelope: the field whose number is the envelope's message id. */
    static Object body(GenericMessage envelope) {
        int id = envelope.getMessageId();
        for (Slot slot : schema(GenericMessage.class).values()) {
            if (slot.number == id && slot.number != 1) {
                try {
                    return slot.field.get(envelope);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    /** An answer or event in an envelope: the lowest-numbered field of its type, id = that number. */
    static GenericMessage envelope(Object payload) {
        String best = null;
        int number = Integer.MAX_VALUE;
        for (Map.Entry<String, Slot> entry : schema(GenericMessage.class).entrySet()) {
            Slot slot = entry.getValue();
            if (slot.field.getType() == payload.getClass() && slot.number < number) {
                best = entry.getKey();
                number = slot.number;
            }
        }
        return make(GenericMessage.class, "messageId", number, best, payload);
    }

    private static Slot slot(Class<?> type, String name) {
        Slot slot = schema(type).get(name);
        if (slot == null) {
            throw new IllegalArgumentException(type.getSimpleName() + " has no field " + name);
        }
        return slot;
    }

    private static <T> T create(Class<T> type) throws ReflectiveOperationException {
        Constructor<T> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object read(Class<?> type, Object target, String name) throws ReflectiveOperationException {
        return field(type, name).get(target);
    }

    /** One number of a schema string: chars from 0xD800 up carry 13 bits each, low first. */
    private static int next(String text, int[] at) {
        int value = text.charAt(at[0]++);
        if (value < 0xD800) {
            return value;
        }
        int result = value & 0x1FFF;
        int shift = 13;
        while ((value = text.charAt(at[0]++)) >= 0xD800) {
            result |= (value & 0x1FFF) << shift;
            shift += 13;
        }
        return result | (value << shift);
    }
}

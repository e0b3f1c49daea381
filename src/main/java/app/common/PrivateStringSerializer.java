/*
 * kotlinx.serialization serializer that writes a PrivateString as its bare inner string and reads
 * one back the same way, so no wrapper object shows in the encoded form. It describes the type as
 * an inline class with one required element named value.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PrivateStringSerializer implements GeneratedSerializer {
    public static final PrivateStringSerializer INSTANCE = new PrivateStringSerializer();
    public static final InlineClassDescriptor DESCRIPTOR;

    static {
        // The descriptor receives INSTANCE, which is set first because its static field comes
        // before this block.
        InlineClassDescriptor descriptor = new InlineClassDescriptor("com.telvafen.sipphone.util.PrivateString", INSTANCE);
        // false marks the element as not optional.
        descriptor.addElement("value", false);
        DESCRIPTOR = descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The only child is the plain String serializer for the value element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str = decoder.decodeInline(DESCRIPTOR).decodeString();
        // The decoded string is checked for null before wrapping, the same check serialize
        // applies.
        Intrinsics.checkNotNullParameter(str, "value");
        return new PrivateString(str);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The full value is written, not the abbreviated toString form.
        String str = ((PrivateString) obj).value;
        Intrinsics.checkNotNullParameter(str, "value");
        encoder.encodeInline(DESCRIPTOR).encodeString(str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

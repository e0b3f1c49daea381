/*
 * Encodes AndroidSdkVersion as a bare int through an inline descriptor, so the serialized form
 * holds only the number. Decoding runs the same non-negative check as AndroidSdkVersion.create.
 */
package app.imaging;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class AndroidSdkVersionSerializer implements GeneratedSerializer {

    public static final AndroidSdkVersionSerializer INSTANCE = new AndroidSdkVersionSerializer();
    public static final InlineClassDescriptor descriptor;

    static {
        // Built once in the static initializer, with a single element named version that matches
        // the one IntSerializer returned by childSerializers.
        InlineClassDescriptor inlineDescriptor = new InlineClassDescriptor("com.telvafen.util.AndroidSdkVersion", INSTANCE);
        inlineDescriptor.addElement("version", false);
        descriptor = inlineDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The int is read through the inline decoder; a negative value throws
        // IllegalArgumentException instead of producing an out-of-range version.
        int version = decoder.decodeInline(descriptor).decodeInt();
        AndroidSdkVersion.requireNonNegative(version);
        return new AndroidSdkVersion(version);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast expects an AndroidSdkVersion; any other object throws ClassCastException before
        // anything is written.
        int version = ((AndroidSdkVersion) value).version;
        encoder.encodeInline(descriptor).encodeInt(version);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

package app.imaging;

import kotlinx.serialization.internal.GeneratedSerializer;
import app.codec.a0_2;
import app.codec.e0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Encodes AndroidSdkVersion as a single int named "version".
 */
public final class AndroidSdkVersionSerializer implements GeneratedSerializer {

    public static final AndroidSdkVersionSerializer INSTANCE = new AndroidSdkVersionSerializer();
    public static final a0_2 descriptor;

    static {
        // The serial name and field name define the encoded form. Renaming either changes what is
        // written.
        a0_2 inlineDescriptor = new a0_2("com.telvafen.util.AndroidSdkVersion", INSTANCE);
        inlineDescriptor.m("version", false);
        descriptor = inlineDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{e0_2.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Negative values are rejected before construction, so decoded instances are never
        // negative.
        int version = decoder.d(descriptor).q();
        AndroidSdkVersion.requireNonNegative(version);
        return new AndroidSdkVersion(version);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int version = ((AndroidSdkVersion) value).version;
        encoder.h(descriptor).j(version);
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

/*
 * Reads and writes Libs as a two-element structure under a fixed serial name, with element 0 as
 * libraries and element 1 as licenses. The static block builds one shared instance and descriptor.
 * serialize writes both elements in order through the polymorphic serializers held by Libs.
 * deserialize loops over element indexes until the decoder reports -1, recording each element read
 * in a bitmask that the Libs bitmask constructor checks.
 */
package libraries;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.Encoder;

public final class LibsSerializer implements GeneratedSerializer {
    public static final LibsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LibsSerializer serializer = new LibsSerializer();
        INSTANCE = serializer;
        // The 2 is the element count. Each addElement passes false, marking the element as not
        // optional, so both must appear.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.mikepenz.aboutlibraries.Libs", serializer, 2);
        desc.addElement("libraries", false);
        desc.addElement("licenses", false);
        descriptor = desc;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] serializers = Libs.childSerializers;
        // Returns a new array holding the same two serializers, so callers cannot replace entries
        // in Libs.childSerializers.
        return new kotlinx.serialization.KSerializer[]{serializers[0], serializers[1]};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] serializers = Libs.childSerializers;
        kotlinx.collections.immutable.ImmutableList libraries = null;
        kotlinx.collections.immutable.ImmutableSet licenses = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            // The decoder returns -1 once no elements remain, which ends the loop. The indexes may
            // arrive in any order.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    // The value read so far is passed as the previous value, so a repeated
                    // libraries element is decoded against it rather than against null.
                    libraries = (kotlinx.collections.immutable.ImmutableList) composite.decodeSerializableElement(desc, 0, serializers[0], libraries);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 fails at once instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                    licenses = (kotlinx.collections.immutable.ImmutableSet) composite.decodeSerializableElement(desc, 1, serializers[1], licenses);
                    seen |= 2;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // If the input held only licenses, seen is 2, and the constructor throws a missing-field
        // error instead of building a Libs with a null list.
        return new Libs(seen, libraries, licenses);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Libs libs = (Libs) obj;
        // The cast runs before the null check, so a value of the wrong type fails with
        // ClassCastException first.
        Intrinsics.checkNotNullParameter(libs, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder structure = encoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] serializers = Libs.childSerializers;
        structure.encodeSerializableElement(desc, 0, serializers[0], libs.libraries);
        structure.encodeSerializableElement(desc, 1, serializers[1], libs.licenses);
        structure.endStructure(desc);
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

/*
 * Converts DeviceSelector to and from any kotlinx.serialization format through a fixed two-element
 * descriptor: brand at index 0 is required and models at index 1 is optional. Decoding collects
 * elements in whatever order the decoder reports them and records which arrived in a bit mask. It
 * then hands both values to DeviceSelector's mask constructor, which checks presence and supplies
 * defaults. Encoding leaves models out when it holds the default, so both directions agree on what
 * absence means.
 */
package app.features;

import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import le.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class DeviceSelectorSerializer implements GeneratedSerializer {
    public static final DeviceSelectorSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DeviceSelectorSerializer deviceSelectorSerializer = new DeviceSelectorSerializer();
        instance = deviceSelectorSerializer;
        // The element count 2 and the order of the addElement calls fix the indexes 0 and 1 used
        // by deserialize and serialize. The boolean marks whether an element may be absent.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.telvafen.util.features.FeatureRule.DeviceSelector", deviceSelectorSerializer, 2);
        desc.addElement("brand", false);
        desc.addElement("models", true);
        descriptor = desc;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, DeviceSelector.childSerializers[1]};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
        String str = null;
        List list = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            // -1 signals that the decoder has no more elements. Any index past 1 is rejected with
            // UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                str = composite.decodeStringElement(desc, 0);
                i |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                list = (List) composite.decodeSerializableElement(desc, 1, DeviceSelector.childSerializers[1], list);
                i |= 2;
            }
        }
        composite.endStructure(desc);
        return new DeviceSelector(i, str, list);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        DeviceSelector deviceSelector = (DeviceSelector) obj;
        Intrinsics.e(deviceSelector, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, deviceSelector.brand);
        // models is written when the encoder is set to emit defaults, or when the check against
        // FeatureDefaults.defaultDevices fails. With defaults off, a list matching that default is
        // omitted, and the mask constructor restores it on decoding.
        boolean encodeModels = composite.shouldEncodeElementDefault(desc, 1);
        List list = deviceSelector.models;
        if (encodeModels || !Intrinsics.a(list, FeatureDefaults.defaultDevices)) {
            composite.encodeSerializableElement(desc, 1, DeviceSelector.childSerializers[1], list);
        }
        composite.endStructure(desc);
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

package app.features;

import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import le.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.codec.z;

public final class DeviceSelectorSerializer implements z {
    public static final DeviceSelectorSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DeviceSelectorSerializer deviceSelectorSerializer = new DeviceSelectorSerializer();
        instance = deviceSelectorSerializer;
        // Index 0 is brand and index 1 is models; decode and encode both rely on this order.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.telvafen.util.features.FeatureRule.DeviceSelector", deviceSelectorSerializer, 2);
        desc.m("brand", false);
        desc.m("models", true);
        descriptor = desc;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] a() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, DeviceSelector.childSerializers[1]};
    }

    @Override
    public final Object b(kotlinx.serialization.encoding.Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.p(desc);
        String str = null;
        List list = null;
        boolean reading = true;
        // Presence bits: 1 means brand was read and 2 means models was read. Input with only a
        // brand gives 1, and models falls back to the empty default.
        int i = 0;
        while (reading) {
            int index = composite.c(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                str = composite.i(desc, 0);
                i |= 1;
            } else {
                // Any index other than -1, 0 or 1 throws UnknownFieldException.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                list = (List) composite.B(desc, 1, DeviceSelector.childSerializers[1], list);
                i |= 2;
            }
        }
        composite.r(desc);
        return new DeviceSelector(i, str, list);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final void c(rf.n_2 encoder, Object obj) {
        DeviceSelector deviceSelector = (DeviceSelector) obj;
        Intrinsics.e(deviceSelector, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        rf.n_2 composite = encoder.a(desc);
        // brand is always written, since the constructor rejects input without it.
        composite.s(desc, 0, deviceSelector.brand);
        boolean encodeModels = composite.u(desc);
        List list = deviceSelector.models;
        // models is skipped when it equals defaultDevices and the flag is false, so an empty list
        // adds nothing to the output.
        if (encodeModels || !Intrinsics.a(list, FeatureDefaults.defaultDevices)) {
            composite.o(desc, 1, DeviceSelector.childSerializers[1], list);
        }
        composite.t(desc);
    }
}

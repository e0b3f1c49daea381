package app.features;

import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import le.Intrinsics;
import app.codec.r0;
import app.codec.z;

public final class DeviceSelectorSerializer implements z {
    public static final DeviceSelectorSerializer instance;
    public static final r0 descriptor;

    static {
        DeviceSelectorSerializer deviceSelectorSerializer = new DeviceSelectorSerializer();
        instance = deviceSelectorSerializer;
        // Index 0 is brand and index 1 is models; decode and encode both rely on this order.
        r0 desc = new r0("com.telvafen.util.features.FeatureRule.DeviceSelector", deviceSelectorSerializer, 2);
        desc.m("brand", false);
        desc.m("models", true);
        descriptor = desc;
    }

    @Override
    public final lf.a_2[] a() {
        return new lf.a_2[]{pf.b1_2.a, DeviceSelector.childSerializers[1]};
    }

    @Override
    public final Object b(of.b_2 decoder) {
        r0 desc = descriptor;
        of.a_2 composite = decoder.p(desc);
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
    public final nf.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(rf.n_2 encoder, Object obj) {
        DeviceSelector deviceSelector = (DeviceSelector) obj;
        Intrinsics.e(deviceSelector, "value");
        r0 desc = descriptor;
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

package app.features;

import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import le.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.codec.z;

public final class FeatureRuleSetSerializer implements z {
    public static final FeatureRuleSetSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FeatureRuleSetSerializer featureRuleSetSerializer = new FeatureRuleSetSerializer();
        instance = featureRuleSetSerializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.telvafen.util.features.FeatureRuleSet", featureRuleSetSerializer, 2);
        // Both fields are required and registered in index order: 0 is primaryRules and 1 is
        // secondaryRules.
        desc.m("primaryRules", false);
        desc.m("secondaryRules", false);
        descriptor = desc;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] a() {
        kotlinx.serialization.KSerializer[] serializers = FeatureRuleSet.childSerializers;
        return new kotlinx.serialization.KSerializer[]{serializers[0], serializers[1]};
    }

    @Override
    public final Object b(kotlinx.serialization.encoding.Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.p(desc);
        kotlinx.serialization.KSerializer[] serializers = FeatureRuleSet.childSerializers;
        List list = null;
        List list2 = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            int index = composite.c(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Index 0 fills list2 and index 1 fills list. The constructor below receives list2
                // first, so list2 becomes primaryRules.
                list2 = (List) composite.B(desc, 0, serializers[0], list2);
                i |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                list = (List) composite.B(desc, 1, serializers[1], list);
                i |= 2;
            }
        }
        composite.r(desc);
        return new FeatureRuleSet(i, list2, list);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final void c(rf.n_2 encoder, Object obj) {
        FeatureRuleSet featureRuleSet = (FeatureRuleSet) obj;
        Intrinsics.e(featureRuleSet, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        rf.n_2 composite = encoder.a(desc);
        kotlinx.serialization.KSerializer[] serializers = FeatureRuleSet.childSerializers;
        // Both lists are always written; neither has a default to omit.
        composite.o(desc, 0, serializers[0], featureRuleSet.primaryRules);
        composite.o(desc, 1, serializers[1], featureRuleSet.secondaryRules);
        composite.t(desc);
    }
}

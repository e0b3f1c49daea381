/*
 * Converts FeatureRuleSet to and from kotlinx.serialization formats as a structure of two required
 * lists: primaryRules at index 0 and secondaryRules at index 1. Each list is encoded through a
 * list serializer of FeatureRuleSerializer. Decoding fills whichever lists arrive, records them in
 * a mask, and relies on FeatureRuleSet's mask constructor to reject a set missing either one.
 * Encoding always writes both lists, since neither has a default to skip.
 */
package app.features;

import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import le.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class FeatureRuleSetSerializer implements GeneratedSerializer {
    public static final FeatureRuleSetSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FeatureRuleSetSerializer featureRuleSetSerializer = new FeatureRuleSetSerializer();
        instance = featureRuleSetSerializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.telvafen.util.features.FeatureRuleSet", featureRuleSetSerializer, 2);
        desc.addElement("primaryRules", false);
        desc.addElement("secondaryRules", false);
        descriptor = desc;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Returns a fresh array holding the same two serializers, so writes to the result leave
        // FeatureRuleSet.childSerializers unchanged.
        kotlinx.serialization.KSerializer[] serializers = FeatureRuleSet.childSerializers;
        return new kotlinx.serialization.KSerializer[]{serializers[0], serializers[1]};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] serializers = FeatureRuleSet.childSerializers;
        List list = null;
        List list2 = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Index 0 is primaryRules but is stored in list2. It is passed first to the
                // constructor below, so the two lists keep their order despite the variable names.
                list2 = (List) composite.decodeSerializableElement(desc, 0, serializers[0], list2);
                i |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // Index 1, secondaryRules, lands in list and is passed second.
                list = (List) composite.decodeSerializableElement(desc, 1, serializers[1], list);
                i |= 2;
            }
        }
        composite.endStructure(desc);
        return new FeatureRuleSet(i, list2, list);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        FeatureRuleSet featureRuleSet = (FeatureRuleSet) obj;
        Intrinsics.e(featureRuleSet, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] serializers = FeatureRuleSet.childSerializers;
        // Unlike the optional elements of FeatureRule, both lists are written even when empty.
        composite.encodeSerializableElement(desc, 0, serializers[0], featureRuleSet.primaryRules);
        composite.encodeSerializableElement(desc, 1, serializers[1], featureRuleSet.secondaryRules);
        composite.endStructure(desc);
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

/*
 * Converts FeatureRule to and from kotlinx.serialization formats with a three-element descriptor:
 * enabled at index 0 is required, while versionSelector at 1 and deviceSelectors at 2 are
 * optional. Decoding records each element it sees as a bit in a mask and lets FeatureRule's mask
 * constructor enforce presence and supply defaults. Nested ranges go through
 * VersionSelectorSerializer and selector lists through FeatureRule.childSerializers[2]. Encoding
 * skips optional elements that hold their defaults, mirroring the defaults that decoding restores.
 */
package app.features;

import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import le.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class FeatureRuleSerializer implements GeneratedSerializer {
    public static final FeatureRuleSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FeatureRuleSerializer featureRuleSerializer = new FeatureRuleSerializer();
        instance = featureRuleSerializer;
        // Element order here defines the indexes used in both directions. Reordering the
        // addElement calls would break the index checks in deserialize and serialize and the mask
        // bits in FeatureRule.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.telvafen.util.features.FeatureRule", featureRuleSerializer, 3);
        desc.addElement("enabled", false);
        desc.addElement("versionSelector", true);
        desc.addElement("deviceSelectors", true);
        descriptor = desc;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE, VersionSelectorSerializer.instance, FeatureRule.childSerializers[2]};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] serializers = FeatureRule.childSerializers;
        VersionSelector versionSelector = null;
        List list = null;
        // enabled starts as false but only counts once bit 1 is set. A payload without it fails in
        // the constructor rather than defaulting to false.
        boolean enabled = false;
        boolean reading = true;
        int i = 0;
        while (reading) {
            // -1 ends the loop. An index above 2 raises UnknownFieldException instead of being
            // skipped.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                enabled = composite.decodeBooleanElement(desc, 0);
                i |= 1;
            } else if (index == 1) {
                versionSelector = (VersionSelector) composite.decodeSerializableElement(desc, 1, VersionSelectorSerializer.instance, versionSelector);
                i |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                list = (List) composite.decodeSerializableElement(desc, 2, serializers[2], list);
                i |= 4;
            }
        }
        composite.endStructure(desc);
        return new FeatureRule(i, enabled, versionSelector, list);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        FeatureRule featureRule = (FeatureRule) obj;
        Intrinsics.e(featureRule, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeBooleanElement(desc, 0, featureRule.enabled);
        // versionSelector is written when the encoder emits defaults or when the check against
        // FeatureDefaults.anyVersion fails. For example, a rule built as (true, anyVersion, empty
        // list) with defaults off encodes only enabled, and decodes back through mask 1 to an
        // equal rule.
        boolean encodeVersion = composite.shouldEncodeElementDefault(desc, 1);
        VersionSelector versionSelector = featureRule.versionSelector;
        if (encodeVersion || !Intrinsics.a(versionSelector, FeatureDefaults.anyVersion)) {
            composite.encodeSerializableElement(desc, 1, VersionSelectorSerializer.instance, versionSelector);
        }
        boolean encodeDevices = composite.shouldEncodeElementDefault(desc, 2);
        List list = featureRule.deviceSelectors;
        if (encodeDevices || !Intrinsics.a(list, FeatureDefaults.emptyList)) {
            composite.encodeSerializableElement(desc, 2, FeatureRule.childSerializers[2], list);
        }
        composite.endStructure(desc);
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

/*
 * kotlinx.serialization serializer for DumpedRule, held as the INSTANCE singleton with one static
 * descriptor. Decoding reads elements in whatever order the format yields them and sets one bit
 * per element seen. It hands that mask to DumpedRule's mask constructor, which supplies defaults
 * for absent optional elements. Encoding always writes key and writes each other element only when
 * the format asks for defaults or the value differs from its default. The defaults compared in
 * serialize are the ones the constructor fills in, so an element skipped on the way out reads back
 * as an equal value.
 */
package app.imaging;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import app.features.FeatureDefaults;
import app.features.FeatureRuleSet;
import app.features.FeatureRuleSetSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class DumpedRuleSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final DumpedRuleSerializer INSTANCE;

    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        DumpedRuleSerializer dumpedRuleSerializer = new DumpedRuleSerializer();
        INSTANCE = dumpedRuleSerializer;
        // The serial name and the count of four must agree with the addElement calls that follow;
        // element indices 0 to 3 follow the order of those calls.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.telvafen.util.FeatureRegistry.DumpedRule", dumpedRuleSerializer, 4);
        // false marks key as required, so input without it fails in the DumpedRule constructor;
        // the other three are optional.
        generatedSerialDescriptor.addElement("key", false);
        generatedSerialDescriptor.addElement("rules", true);
        generatedSerialDescriptor.addElement("overriddenRules", true);
        generatedSerialDescriptor.addElement("overrideError", true);
        descriptor = generatedSerialDescriptor;
    }

    /* Child serializers, one per element. */
    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Reuses the list serializer stored on DumpedRule so both directions handle
        // overriddenRules alike.
        kotlinx.serialization.KSerializer overriddenRulesSerializer = DumpedRule.childSerializers[2];
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, FeatureRuleSetSerializer.instance, overriddenRulesSerializer, kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    /* Deserializes a DumpedRule. */
    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(generatedSerialDescriptor);
        kotlinx.serialization.KSerializer[] childSerializers = DumpedRule.childSerializers;
        String key = null;
        FeatureRuleSet featureRuleSet = null;
        List overriddenRules = null;
        String overrideError = null;
        // Element index i sets bit 1 << i; input holding only key and overrideError ends with seen
        // = 9.
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(generatedSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                key = beginStructure.decodeStringElement(generatedSerialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                // The value decoded so far is passed as the previous value, so a repeated element
                // replaces or merges with it.
                featureRuleSet = (FeatureRuleSet) beginStructure.decodeSerializableElement(generatedSerialDescriptor, 1, FeatureRuleSetSerializer.instance, featureRuleSet);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                overriddenRules = (List) beginStructure.decodeSerializableElement(generatedSerialDescriptor, 2, childSerializers[2], overriddenRules);
                seen |= 4;
            } else if (decodeElementIndex == 3) {
                overrideError = beginStructure.decodeStringElement(generatedSerialDescriptor, 3);
                seen |= 8;
            } else {
                // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the object is built; a missing key still throws
        // afterwards, in the constructor.
        beginStructure.endStructure(generatedSerialDescriptor);
        return new DumpedRule(seen, key, featureRuleSet, overriddenRules, overrideError);
    }

    /* Serializes a DumpedRule, skipping elements equal to their defaults. */
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        DumpedRule value = (DumpedRule) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(generatedSerialDescriptor);
        beginStructure.encodeStringElement(generatedSerialDescriptor, 0, value.key);
        // shouldEncodeElementDefault is true when the format is set to encode defaults; otherwise
        // rules equal to the default set are left out.
        if (beginStructure.shouldEncodeElementDefault(generatedSerialDescriptor, 1) || !Intrinsics.areEqual(value.rules, FeatureDefaults.defaultRuleSet)) {
            beginStructure.encodeSerializableElement(generatedSerialDescriptor, 1, FeatureRuleSetSerializer.instance, value.rules);
        }
        if (beginStructure.shouldEncodeElementDefault(generatedSerialDescriptor, 2) || !Intrinsics.areEqual(value.overriddenRules, FeatureDefaults.defaultRules)) {
            beginStructure.encodeSerializableElement(generatedSerialDescriptor, 2, DumpedRule.childSerializers[2], value.overriddenRules);
        }
        if (beginStructure.shouldEncodeElementDefault(generatedSerialDescriptor, 3) || !Intrinsics.areEqual(value.overrideError, "")) {
            beginStructure.encodeStringElement(generatedSerialDescriptor, 3, value.overrideError);
        }
        beginStructure.endStructure(generatedSerialDescriptor);
    }

    /* Descriptor of the serialized form. */
    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

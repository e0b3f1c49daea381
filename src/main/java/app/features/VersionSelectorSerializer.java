/*
 * Converts VersionSelector to and from kotlinx.serialization formats with two optional elements,
 * minSdkVersion at index 0 and maxSdkVersion at index 1, each carried as an AndroidSdkVersion
 * through AndroidSdkVersionSerializer. Decoding gathers whichever bounds arrive, sets mask bits 1
 * and 2, and lets VersionSelector's mask constructor unwrap the versions and fill defaults.
 * Encoding wraps each int in a new AndroidSdkVersion and drops bounds equal to their defaults, so
 * both directions agree on missing bounds.
 */
package app.features;

import app.imaging.AndroidSdkVersion;
import app.imaging.AndroidSdkVersionSerializer;
import kotlinx.serialization.UnknownFieldException;
import le.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class VersionSelectorSerializer implements GeneratedSerializer {
    public static final VersionSelectorSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VersionSelectorSerializer versionSelectorSerializer = new VersionSelectorSerializer();
        instance = versionSelectorSerializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.telvafen.util.features.FeatureRule.VersionSelector", versionSelectorSerializer, 2);
        // Both elements are optional, so an empty structure is valid input and decodes to the full
        // default range.
        desc.addElement("minSdkVersion", true);
        desc.addElement("maxSdkVersion", true);
        descriptor = desc;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        AndroidSdkVersionSerializer androidSdkVersionSerializer = AndroidSdkVersionSerializer.INSTANCE;
        return new kotlinx.serialization.KSerializer[]{androidSdkVersionSerializer, androidSdkVersionSerializer};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
        AndroidSdkVersion androidSdkVersion = null;
        AndroidSdkVersion androidSdkVersion2 = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            // -1 ends the loop. Any index other than 0 or 1 raises UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                androidSdkVersion = (AndroidSdkVersion) composite.decodeSerializableElement(desc, 0, AndroidSdkVersionSerializer.INSTANCE, androidSdkVersion);
                i |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                androidSdkVersion2 = (AndroidSdkVersion) composite.decodeSerializableElement(desc, 1, AndroidSdkVersionSerializer.INSTANCE, androidSdkVersion2);
                i |= 2;
            }
        }
        composite.endStructure(desc);
        // Only the mask bits decide which decoded objects are read. For example, input with just
        // maxSdkVersion gives mask 2, a minimum of 0 and the decoded maximum.
        return new VersionSelector(i, androidSdkVersion, androidSdkVersion2);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        VersionSelector versionSelector = (VersionSelector) obj;
        Intrinsics.e(versionSelector, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
        boolean encodeMin = composite.shouldEncodeElementDefault(desc, 0);
        int i = versionSelector.minSdkVersion;
        // 0 is the default minimum version
        if (encodeMin || i != 0) {
            composite.encodeSerializableElement(desc, 0, AndroidSdkVersionSerializer.INSTANCE, new AndroidSdkVersion(i));
        }
        // The maximum is written when defaults are emitted or when it differs from
        // Integer.MAX_VALUE. With defaults off, VersionSelector(30, 30) writes both bounds, while
        // FeatureDefaults.anyVersion writes neither and decodes back through mask 0 to an equal
        // range.
        boolean encodeMax = composite.shouldEncodeElementDefault(desc, 1);
        int i2 = versionSelector.maxSdkVersion;
        if (encodeMax || i2 != FeatureDefaults.maxVersion) {
            composite.encodeSerializableElement(desc, 1, AndroidSdkVersionSerializer.INSTANCE, new AndroidSdkVersion(i2));
        }
        composite.endStructure(desc);
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

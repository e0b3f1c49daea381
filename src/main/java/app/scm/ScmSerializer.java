/*
 * Serializer for Scm built on a three-element descriptor whose indices 0, 1 and 2 are connection,
 * developerConnection and url. deserialize reads elements in whatever order the decoder reports
 * them, records each in a bitmask and passes the mask to Scm's checking constructor. serialize
 * writes the three fields in index order as nullable strings. The descriptor order, the index
 * switch, the mask bits and serialize's indices must stay in step.
 */
package app.scm;

import kotlinx.serialization.UnknownFieldException;
import le.Intrinsics;
import lf.KSerializer;
import nf.SerialDescriptor;
import of.CompositeDecoder;
import of.Decoder;
import app.codec.GeneratedSerializer;
import app.codec.PluginGeneratedSerialDescriptor;
import app.codec.StringSerializer;
import rf.n_2;

public final class ScmSerializer implements GeneratedSerializer {
    public static final ScmSerializer INSTANCE = new ScmSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 3 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.mikepenz.aboutlibraries.entity.Scm", INSTANCE, 3);
        // false marks each element as required, which matches Scm's demand that all three mask
        // bits be set.
        pluginDescriptor.addElement("connection", false);
        pluginDescriptor.addElement("developerConnection", false);
        pluginDescriptor.addElement("url", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        // One serializer per element, in descriptor order.
        return new KSerializer[]{u.e_2.r(serializer), u.e_2.r(serializer), u.e_2.r(serializer)};
    }

    @Override
    public Scm deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String connection = null;
        String developerConnection = null;
        String url = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // -1 means no elements remain. An index other than 0, 1 or 2 fails with
            // UnknownFieldException.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // The value read so far is passed in as the previous value for this
                        // element.
                        url = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, url);
                        // Bit 4 marks url. Together with 1 and 2, a complete read yields 7.
                        seen |= 4;
                    } else {
                        developerConnection = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, developerConnection);
                        seen |= 2;
                    }
                } else {
                    connection = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, connection);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        // The structure is closed before Scm checks the mask, so a missing field fails only after
        // the whole input has been read.
        beginStructure.endStructure(serialDescriptor);
        return new Scm(seen, connection, developerConnection, url);
    }

    @Override
    public void serialize(n_2 encoder, Object value) {
        Scm scm = (Scm) value;
        Intrinsics.checkNotNullParameter(scm, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        n_2 beginStructure = encoder.a(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.n(serialDescriptor, 0, stringSerializer, scm.connection);
        beginStructure.n(serialDescriptor, 1, stringSerializer, scm.developerConnection);
        beginStructure.n(serialDescriptor, 2, stringSerializer, scm.url);
        beginStructure.t(serialDescriptor);
    }
}

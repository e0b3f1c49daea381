/*
 * Holds the device name and app version that are sent to open a session, and converts them to and
 * from their serial form through the nested Serializer, which the Companion hands out. The
 * descriptor built in the static block fixes the element order as deviceName then appVersion.
 * childSerializers, deserialize and serialize all rely on indices 0 and 1 matching that order.
 */
package session.token;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** The JSON body of POST /webclient/api/MyPhone/session: this device's name and the app version. */
public final class SessionRequest {
    public static final Companion Companion = new Companion();

    public final String deviceName;
    public final String appVersion;

    public SessionRequest(String deviceName, String appVersion) {
        this.deviceName = deviceName;
        this.appVersion = appVersion;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The descriptor is registered with INSTANCE and two elements; the order of the
            // addElement calls defines indices 0 and 1, which every method below uses.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("session.token.SessionRequest", INSTANCE, 2);
            d.addElement("deviceName", false);
            d.addElement("appVersion", false);
            descriptor = d;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public Object deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(descriptor);
            // An element that is absent from the input leaves its empty default in the result.
            String deviceName = "";
            String appVersion = "";
            // Loops until the decoder reports DECODE_DONE, so the elements can arrive in any
            // order.
            for (int index; (index = in.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
                if (index == 0) {
                    deviceName = in.decodeStringElement(descriptor, 0);
                } else {
                    appVersion = in.decodeStringElement(descriptor, 1);
                }
            }
            in.endStructure(descriptor);
            return new SessionRequest(deviceName, appVersion);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            SessionRequest request = (SessionRequest) value;
            // Writes both elements in descriptor order, then closes the structure, which must come
            // after the last element.
            CompositeEncoder out = encoder.beginStructure(descriptor);
            out.encodeStringElement(descriptor, 0, request.deviceName);
            out.encodeStringElement(descriptor, 1, request.appVersion);
            out.endStructure(descriptor);
        }
    }
}

/*
 * Converts the token endpoint's answer between its serial form and TokenResponse. The static block
 * fixes five element indices: token_type, access_token, expires_in, scope and refresh_token.
 * childSerializers lists a serializer for each of them in the same order. deserialize reads the
 * elements in any order into locals and builds a TokenResponse, while serialize writes them back
 * in index order.
 */
package session.token;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** The /connect/token answer: token_type, access_token, expires_in and scope, then an optional refresh_token. */
public final class TokenResponseSerializer implements GeneratedSerializer {
    public static final TokenResponseSerializer INSTANCE = new TokenResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("session.token.TokenResponse", INSTANCE, 5);
        d.addElement("token_type", false);
        d.addElement("access_token", false);
        d.addElement("expires_in", false);
        d.addElement("scope", false);
        // Only refresh_token is marked optional, so it may be left out of the encoded form.
        d.addElement("refresh_token", true);
        descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer s = StringSerializer.INSTANCE;
        // Index 2 is an Int and index 4 is a nullable String; the rest are plain Strings.
        return new KSerializer[]{s, s, IntSerializer.INSTANCE, s, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(s)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        String tokenType = null;
        String accessToken = null;
        String refreshToken = null;
        int expiresIn = 0;
        // Bit i is set once element i has been read. Input with the four required fields gives
        // 0b1111 = 15, and with refresh_token as well it gives 31. The mask is passed to the
        // TokenResponse constructor.
        int seen = 0;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    tokenType = in.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    accessToken = in.decodeStringElement(descriptor, 1);
                    break;
                case 2:
                    expiresIn = in.decodeIntElement(descriptor, 2);
                    break;
                case 3:
                    // scope is read so the decoder moves past it, but its value is not kept.
                    in.decodeStringElement(descriptor, 3);
                    break;
                case 4:
                    // A null here leaves refreshToken null, just as a missing element does.
                    refreshToken = (String) in.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
                    break;
                default:
                    // An index outside 0..4 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        in.endStructure(descriptor);
        return new TokenResponse(tokenType, seen, accessToken, expiresIn, refreshToken);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TokenResponse response = (TokenResponse) value;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeStringElement(descriptor, 0, response.tokenType);
        out.encodeStringElement(descriptor, 1, response.accessToken);
        out.encodeIntElement(descriptor, 2, response.expiresIn);
        // scope is written as an empty string and is not taken from the response.
        out.encodeStringElement(descriptor, 3, "");
        // A null refresh token is left out rather than written, which the optional flag on index 4
        // allows.
        if (response.refreshToken != null) {
            out.encodeStringElement(descriptor, 4, response.refreshToken);
        }
        out.endStructure(descriptor);
    }
}

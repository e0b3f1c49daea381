package protobuf;

import com.google.protobuf.Internal;

/** protobuf-lite's Internal.EnumVerifier, under the name the enums use. */
public interface EnumVerifier extends Internal.EnumVerifier {
}

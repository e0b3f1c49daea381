package l8;

import com.google.protobuf.Internal;

/** protobuf-lite's Internal.EnumLite, under the name the enums use. */
public interface EnumLite extends Internal.EnumLite {
}

package o7;

import com.google.protobuf.Internal;

/** protobuf-lite's Internal.EnumLite, under the name the enums use. */
public interface a0_2 extends Internal.EnumLite {
}

package l8;

import com.google.protobuf.Internal;

/** protobuf-lite's Internal.EnumVerifier as the minified enums implement it: a = isInRange. */
public interface a0_2 extends Internal.EnumVerifier {
    boolean a(int number);

    @Override
    default boolean isInRange(int number) {
        return a(number);
    }
}

/*
 * Finds an enum constant by its protobuf number by reflecting on the enclosing enum, so a subclass
 * must be nested inside the enum it maps.
 */
package l8;

import com.google.protobuf.Internal;

/** protobuf-lite's Internal.EnumLiteMap for the enum it is declared in. */
public abstract class EnumLiteMap implements Internal.EnumLiteMap {
    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        for (Object constant : getClass().getEnclosingClass().getEnumConstants()) {
            if (((Internal.EnumLite) constant).getNumber() == number) {
                return (Internal.EnumLite) constant;
            }
        }
        // A number that no constant carries gives null.
        return null;
    }
}

package nf;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialKind;

/** kotlinx.serialization's descriptor kinds as the merged code names them (f: PolymorphicKind.OPEN); used only by library-copy cases. */
public final class c_2 {
    public static final SerialKind f = PolymorphicKind.OPEN.INSTANCE;

    private c_2() {
    }
}

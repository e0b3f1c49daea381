package nf;

import kotlinx.serialization.descriptors.SerialKind;

/** kotlinx.serialization's SerialKind constants as the merged code names them (f: CONTEXTUAL); used only by library-copy cases. */
public final class k_2 {
    public static final SerialKind f = SerialKind.CONTEXTUAL.INSTANCE;

    private k_2() {
    }
}

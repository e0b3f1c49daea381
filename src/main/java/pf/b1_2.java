package pf;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.StringCompanionObject;

/** kotlinx.serialization's StringSerializer (b its descriptor) as the merged code names it; used only by library-copy cases. */
public final class b1_2 {
    public static final SerialDescriptor b = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();

    private b1_2() {
    }
}

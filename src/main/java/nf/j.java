package nf;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/** The empty descriptor builder action (buildSerialDescriptor's default) as the merged code names it; used only by library-copy cases. */
public final class j implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public static final j a = new j();

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        return Unit.INSTANCE;
    }
}

/*
 * Adds elements to a class serial descriptor according to kind. Kind 1 describes a polymorphic
 * value as a "type" string element followed by a contextual "value" element; any other kind leaves
 * the builder unchanged. The kind-1 path builds its nested contextual descriptor with a kind-2
 * instance, so the nesting stops after one level.
 */
package kb;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Descriptor builder lambdas the minifier merged, as the merged code names them; kind 1 is
 * PolymorphicSerializer's (a "type" string and a contextual "value"), kind 2 adds no elements.
 * Used only by library-copy cases.
 */
public final class p_2 implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public final int kind;
    public final Object owner;

    public p_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        if (kind != 1) {
            return Unit.INSTANCE;
        }
        // When kind is 1, owner must be a PolymorphicSerializer, or this cast throws
        // ClassCastException.
        PolymorphicSerializer serializer = (PolymorphicSerializer) owner;
        builder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), CollectionsKt.emptyList(), false);
        // For a base class whose simple name is Event, this gives
        // kotlinx.serialization.Polymorphic<Event>.
        String valueName = "kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + '>';
        builder.element("value", SerialDescriptorsKt.buildSerialDescriptor(valueName, SerialKind.CONTEXTUAL.INSTANCE,
                new SerialDescriptor[0], new p_2(2, null)), CollectionsKt.emptyList(), false);
        return Unit.INSTANCE;
    }
}

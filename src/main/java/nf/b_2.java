/*
 * Wraps another SerialDescriptor and forwards every structural query to it, changing only the
 * serial name, which joins the wrapped name with the class's simple name. Equality and hashing
 * rest on the wrapped descriptor and the class together.
 */
package nf;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * kotlinx.serialization's ContextDescriptor (a descriptor tied to the class it serializes, named
 * after both) as the merged code names it; used only by library-copy cases.
 */
public final class b_2 implements SerialDescriptor {
    public final SerialDescriptor original;
    public final KClass kClass;
    private final String serialName;

    public b_2(SerialDescriptor original, KClass kClass) {
        this.original = original;
        this.kClass = kClass;
        // Built once: a wrapped name "Event" and a class simple name "Call" give "Event<Call>"; a
        // null simple name gives "Event<null>" through string concatenation.
        this.serialName = original.getSerialName() + '<' + kClass.getSimpleName() + '>';
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        // Kind, nullability, elements and annotations all come from the wrapped descriptor, so
        // only the name differs from it.
        return original.getKind();
    }

    @Override
    public boolean isNullable() {
        return original.isNullable();
    }

    @Override
    public boolean isInline() {
        return original.isInline();
    }

    @Override
    public int getElementsCount() {
        return original.getElementsCount();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return original.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return original.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original.isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another wrapper with an equal wrapped descriptor and class; compared with
        // the bare wrapped descriptor it gives false.
        return other instanceof b_2 && original.equals(((b_2) other).original) && kClass.equals(((b_2) other).kClass);
    }

    @Override
    public int hashCode() {
        // Hashes the class and the derived name, not the wrapped descriptor itself.
        return kClass.hashCode() * 31 + serialName.hashCode();
    }
}

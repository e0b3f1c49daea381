package nf;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization's ClassSerialDescriptorBuilder (a adds an element; b the annotations) as
 * the merged code names it; used only by library-copy cases.
 */
public final class a_2 {
    public final List<String> elementNames = new ArrayList<>();
    public final List<SerialDescriptor> elementDescriptors = new ArrayList<>();
    public List<? extends Annotation> b = new ArrayList<>();

    public static void a(a_2 builder, String elementName, SerialDescriptor descriptor) {
        if (builder.elementNames.contains(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered");
        }
        builder.elementNames.add(elementName);
        builder.elementDescriptors.add(descriptor);
    }
}

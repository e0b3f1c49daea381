package nf;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization's SerialDescriptorImpl (k: its type parameter descriptors) and the hash it
 * caches, as the merged code names them; used only by library-copy cases.
 */
public abstract class DescriptorImpl implements SerialDescriptor {
    public SerialDescriptor[] k;

    /** Serial name, type parameters, then the names and kinds of the elements. */
    public static int hashCodeImpl(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        int result = descriptor.getSerialName().hashCode();
        result = 31 * result + Arrays.hashCode(typeParameters);
        int namesHash = 1;
        int kindHash = 1;
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            SerialDescriptor element = descriptor.getElementDescriptor(i);
            namesHash = 31 * namesHash + element.getSerialName().hashCode();
            kindHash = 31 * kindHash + element.getKind().hashCode();
        }
        result = 31 * result + namesHash;
        return 31 * result + kindHash;
    }
}

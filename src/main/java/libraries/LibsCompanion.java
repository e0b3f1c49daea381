/*
 * Exposes the single LibsSerializer instance as the serializer for Libs.
 */
package libraries;

public final class LibsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return LibsSerializer.INSTANCE;
    }
}

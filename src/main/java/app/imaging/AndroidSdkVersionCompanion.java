/*
 * Gives access to the serializer singleton for AndroidSdkVersion.
 */
package app.imaging;

import kotlinx.serialization.KSerializer;

public final class AndroidSdkVersionCompanion {
    public final KSerializer serializer() {
        return AndroidSdkVersionSerializer.INSTANCE;
    }
}

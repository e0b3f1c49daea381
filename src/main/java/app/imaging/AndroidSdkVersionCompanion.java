package app.imaging;

import lf.a_2;

public final class AndroidSdkVersionCompanion {
    /**
     * Returns the shared singleton rather than a new serializer.
     */
    public final a_2 serializer() {
        return AndroidSdkVersionSerializer.INSTANCE;
    }
}

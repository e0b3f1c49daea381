package libraries;

public final class LibsCompanion {
    /**
     * Returns the shared LibsSerializer instance; no serializer is created per call.
     */
    public final lf.a_2 serializer() {
        return LibsSerializer.INSTANCE;
    }
}

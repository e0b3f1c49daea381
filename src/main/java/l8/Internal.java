package l8;

/** protobuf-lite's Internal, with the enum types the enums use. */
public final class Internal {
    private Internal() {
    }

    public interface EnumLite extends com.google.protobuf.Internal.EnumLite {
    }

    public interface EnumVerifier extends com.google.protobuf.Internal.EnumVerifier {
    }

    public abstract static class EnumLiteMap extends l8.EnumLiteMap {
    }
}

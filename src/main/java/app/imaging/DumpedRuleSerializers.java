package app.imaging;

public final class DumpedRuleSerializers {
    public final lf.a_2 serializer() {
        // Always returns the same shared serializer instance.
        return DumpedRuleSerializer.INSTANCE;
    }
}

/*
 * Companion-style accessor that returns the shared DumpedRuleSerializer instance.
 */
package app.imaging;

public final class DumpedRuleSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return DumpedRuleSerializer.INSTANCE;
    }
}

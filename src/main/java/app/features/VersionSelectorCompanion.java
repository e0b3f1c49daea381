/*
 * Returns the shared VersionSelectorSerializer instance for callers reaching it through
 * VersionSelector.Companion.
 */
package app.features;

public final class VersionSelectorCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return VersionSelectorSerializer.instance;
    }
}

package chatutil;

import app.push.PresenceStatus;

/** The chat address of a group member: its extension number, with "@bridge" for a bridged one. */
public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static String normalizeLocalBridge(String extension, String bridgeNumber) {
        return PresenceStatus.withBridgeNumber(extension, bridgeNumber);
    }
}

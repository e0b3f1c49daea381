package json;

/** The state kotlinx.serialization's JsonElementMarker keeps for its readIfAbsent callback. */
public final class JsonElementMarker {
    public boolean isUnmarkedNull;
}

package app.settings;

/** The remote feature settings FeatureRegistry and the developer screen hold. */
public final class RemoteSettings {
}

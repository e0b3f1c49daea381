package app.chat;

/** The kind of a chat provider: SMS, or none the app tells apart. */
public enum ProviderType {
    None,
    SMS
}

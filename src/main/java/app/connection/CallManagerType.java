package app.connection;

/** Which way TelecomProvider.getManager mends the call manager: Soft re-registers the Telecom account, Hard turns the Telecom API off. */
public enum CallManagerType {
    Soft,
    Hard
}

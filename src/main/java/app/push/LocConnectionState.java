package app.push;

/** State of a local connection, in the order of the server's connection states. */
public enum LocConnectionState {
    Unknown,
    Ringing,
    Dialing,
    Connected,
    WaitingForNewParty,
    TryingToTransfer
}

package app.myphone;

/** Who a chat participant is; the order matters to the code that switches on the ordinal. */
public enum ChatRecipientKind {
    Myself,
    LocalExtension,
    BridgedExtension,
    LiveChat,
    External,
    System
}

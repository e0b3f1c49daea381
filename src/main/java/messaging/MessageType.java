package messaging;

/** The "type" of a push message: "0" call, "1" missed call, "2" chat, "3" subscription renewal. */
public enum MessageType {
    Call,
    MissedCall,
    Chat,
    SubscriptionRenewal
}

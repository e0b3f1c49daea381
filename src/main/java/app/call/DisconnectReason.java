package app.call;

/** Why a call is ended; CallContainer picks the reject method by ordinal (2 rejects as a busy device). */
public enum DisconnectReason {
    DROPPED,
    TERMINATE,
    INTERNAL,
    REJECTED
}

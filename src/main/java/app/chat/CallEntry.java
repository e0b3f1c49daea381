package app.chat;

/** The call a chat's header offers: a call to the other party, or a conference with the participants. */
public enum CallEntry {
    RegularCall,
    Conference
}

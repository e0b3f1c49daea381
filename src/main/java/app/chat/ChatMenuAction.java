package app.chat;

/** The chat actions of a chat's context menu, in the order the menu lists them. */
public enum ChatMenuAction implements Action {
    TakeOwnership,
    Transfer,
    EndSession,
    DealtWith,
    Archive,
    Unarchive,
    Delete,
    Block,
    AddParticipants
}

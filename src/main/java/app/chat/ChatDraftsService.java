package app.chat;

/** Keeps the unsent text of each chat; ChatDraftsStore implements it. */
public interface ChatDraftsService extends ChatMarker2 {
    /** An empty or blank message drops the draft. */
    void setDraft(int chatId, String message);
}

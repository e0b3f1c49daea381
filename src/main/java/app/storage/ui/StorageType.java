package app.storage.ui;

/** What a storage row measures; the order matters (StorageRepository lists directories by ordinal). */
public enum StorageType {
    Chats,
    Voicemails,
    Recordings,
    Total
}

package app.chat;

/** What a message list asks for: 0 the cached chat, 1 the next (older) page, 2 a refresh. */
public enum HistoryState {
    Initial,
    History,
    Refresh
}

package app.callhistory;

/** What the call history view model needs from the app: the call history service, chats and the phone system. */
public interface CallHistoryDependencies {
}

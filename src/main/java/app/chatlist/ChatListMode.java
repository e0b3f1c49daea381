package app.chatlist;

/** What the chat list shows: the chats screen or the forward target picker. */
public enum ChatListMode {
    ChatList,
    ChatSelector
}

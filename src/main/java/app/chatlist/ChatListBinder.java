package app.chatlist;

/** The chat list binder the screens get injected; ChatListBinder2 implements it. */
public interface ChatListBinder {
}

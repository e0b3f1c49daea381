package app.chatlist;

/** The fragment component's injector interface for ChatListFragment; no members. */
public interface ChatListComponent {
}

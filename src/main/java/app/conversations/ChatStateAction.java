package app.conversations;

import app.chat.ChatArchiveCallable;

import java.util.concurrent.Callable;

/**
 * Chat state changes run when an update arrives (class id 7: a message in an archived chat brings
 * it back from the archive, as ChatArchiveCallable kind 0 with archived false; otherwise no change).
 */
public final class ChatStateAction implements Callable {
    public final int classId;
    public final Object chat;

    public ChatStateAction(int classId, Object chat) {
        this.classId = classId;
        this.chat = chat;
    }

    @Override
    public Object call() throws Exception {
        return new ChatArchiveCallable(chat, false, 0).call();
    }
}

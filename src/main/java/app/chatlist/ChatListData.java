/*
 * Value type pairing a list of chats with a flag for whether all history has been loaded.
 * Equality, hash and text form cover both fields, with the list compared null-safely.
 */
package app.chatlist;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatListData {

    public final List chats;

    public final boolean allHistoryLoaded;

    public ChatListData(List chats, boolean allHistoryLoaded) {
        this.chats = chats;
        this.allHistoryLoaded = allHistoryLoaded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatListData)) {
            return false;
        }
        ChatListData chatList = (ChatListData) other;
        List checkedChats = chatList.chats;
        return Intrinsics.areEqual(this.chats, checkedChats)
                && this.allHistoryLoaded == chatList.allHistoryLoaded;
    }

    @Override
    public final int hashCode() {
        // Computes chats.hashCode() times 31 plus Boolean.hashCode(flag), where the flag hashes to
        // 1231 for true and 1237 for false.
        int hash = this.chats.hashCode();
        return Boolean.hashCode(this.allHistoryLoaded) + (hash * 31);
    }

    @Override
    public final String toString() {
        return "ChatListData(chats=" + this.chats + ", allHistoryLoaded=" + this.allHistoryLoaded + ")";
    }
}

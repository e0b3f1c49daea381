package app.actions

import app.chat.ChatFile2
import app.chat.ChatInfo
import app.chat.ChatMessage2
import app.chat.ReceptionInfo

// Copies of the Java chat models with one field replaced, as MultiLambda's chat cases use them.

/** The chat with another unread count or last message; every other field is kept. */
internal fun ChatInfo.copy(
    unreadCount: Int = unreadMessagesCount,
    lastMessage: ChatMessage2? = this.lastMessage
): ChatInfo = ChatInfo.`copy$default`(this, null, false, unreadCount, lastMessage, 16383 and 4096.inv() and 8192.inv())

internal val ChatInfo.unreadCount: Int get() = unreadMessagesCount

@Suppress("UNCHECKED_CAST")
internal val ChatMessage2.receptions: List<ReceptionInfo> get() = receptionStatus as List<ReceptionInfo>

/** The message with another file or reception list; isNew and every other field are kept. */
internal fun ChatMessage2.copy(file: ChatFile2? = this.file, receptions: List<ReceptionInfo> = this.receptions): ChatMessage2 =
    ChatMessage2.copyWith(this, text, file, ArrayList(receptions), isDeleted, editedAt, reactions, 64 or 512 or 2048 or 4096 or 16384)

package chats

/** Applies each (messages, list hint, viewport size) update of the message list to the chat screen. */
typealias ChatMessagesObserver = app.chat.MessagesUpdateHandler

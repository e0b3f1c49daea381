package chats

/** A message of the chat's message queue, as the unread counter reads it. */
typealias ChatMessageItem = app.chat.ChatMessage2

/** The errors an edit request ends with once they were shown: kind 0 takes every error. */
class ErrorPredicate(private val kind: Int) : io.reactivex.rxjava3.functions.Predicate<Throwable> {
    override fun test(error: Throwable): Boolean = kind == 0
}

object ChatEventMappers {
    /** A cleared input (chat id, text) as the (number, text) pair SmsFunctions.toActionEvent sends. */
    @JvmField
    val toChatEvent = io.reactivex.rxjava3.functions.Function<Any, Any> { it as kotlin.Pair<*, *> }
}

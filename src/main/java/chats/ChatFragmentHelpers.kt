package chats

import androidx.activity.result.ActivityResultCallback
import app.chat.PickedFile
import app.chat.Reply
import app.chat.ReplyWithFile
import com.telvafen.sipphone.chats.ChatFragment
import java.util.Optional

/** A message of the chat's message queue, as the unread counter reads it. */
typealias ChatMessageItem = app.chat.ChatMessage2

/**
 * The chat screen's picker results: kind 0 the document picked with OpenDocument (a Uri, null when
 * cancelled), kind 1 whether TakePicture wrote the photo to the file ChatFragmentTask kind 0 names.
 * The file becomes the draft's attachment; a pending reply keeps it as a reply with the file.
 */
class ActivityResultHandler(private val fragment: ChatFragment, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        val file = when (kind) {
            0 -> PickedFile(result as? android.net.Uri ?: return, false, System.currentTimeMillis())
            else -> {
                if (result != true) return
                PickedFile(app.chat.ChatFragmentTask(fragment, 0).call() as android.net.Uri, true, System.currentTimeMillis())
            }
        }
        val presenter = fragment.chatViewModel
        val draft = (presenter.attachmentSubject.value as Optional<*>?)?.orElse(null)
        presenter.attachmentSubject.onNext(Optional.of(if (draft is Reply) ReplyWithFile(draft, file) else file))
    }
}

/** The errors an edit request ends with once they were shown: kind 0 takes every error. */
class ErrorPredicate(private val kind: Int) : io.reactivex.rxjava3.functions.Predicate<Throwable> {
    override fun test(error: Throwable): Boolean = kind == 0
}

object ChatEventMappers {
    /** A cleared input (chat id, text) as the (number, text) pair SmsFunctions.toActionEvent sends. */
    @JvmField
    val toChatEvent = io.reactivex.rxjava3.functions.Function<Any, Any> { it as kotlin.Pair<*, *> }
}

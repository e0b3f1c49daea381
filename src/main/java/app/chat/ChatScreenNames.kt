package app.chat

import com.telvafen.sipphone.chats.ChatFragment

/** A row of the chat's message list, as the update handler names it. */
typealias MessageRepresentation = BaseChatItem

typealias MessagesAdapter = ChatAdapter

/** The rows the chat screen shows now; sharing looks a message up among them by id. */
var ChatPresenter3.messages: List<MessageRepresentation>
    @Suppress("UNCHECKED_CAST")
    get() = lastItems as List<MessageRepresentation>
    set(value) {
        lastItems = value
    }

val ChatAdapter.logger: com.telvafen.sipphone.Logger
    get() = log

fun ChatFragment.scrollToBottom() = ChatFragment.scrollToBottom(this)

fun ChatFragment.updateUnreadCounter() = ChatFragment.updateUnreadCounter(this)

val databinding.FragmentChatBinding.messageList: androidx.recyclerview.widget.RecyclerView
    get() = listMessages

/** The chat screen's view model, as the list helpers name it. */
val ChatFragment.viewModel: ChatPresenter3
    get() = chatViewModel

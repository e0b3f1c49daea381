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

/** Own-less new messages: the list stays where it is and the unread hint is recounted. */
typealias ChatTypingBuilderSignal = ListHintNoScroll

/** New messages at the bottom: scroll down only when the list rested at its last item. */
typealias ScrollIfLastVisibleHint = ScrollDownOrUpdateHint

val ScrollDownOrUpdateHint.position: Int
    get() = lastItemPosition

/** The progress shown until the first messages arrive. */
val databinding.FragmentChatBinding.downloadProgress: android.view.View
    get() = rootView.findViewById<android.view.View>(com.telvafen.sipphone.hms.R.id.download_progress)!!

/** The message list, shown once messages are set. */
val databinding.FragmentChatBinding.emptyState: android.view.View
    get() = listMessages

/** A scroll of the list came to rest: the unread hint is recounted (ChatEventHandler kind 10). */
val ChatFragment.interaction: app.subjects.StateRelay
    get() = stateSubject

fun app.subjects.StateRelay.onNext(value: Any) = accept(value)

/** The message list model, which loads older pages and tracks where the list rests. */
val ChatPresenter3.state: MessageListPresenter
    get() = chatMessagesUseCase

/** Whether the list rests at its last item. */
@Suppress("UNCHECKED_CAST")
val MessageListPresenter.scrollState: io.reactivex.rxjava3.subjects.BehaviorSubject<Any>
    get() = atBottomSubject as io.reactivex.rxjava3.subjects.BehaviorSubject<Any>

/** Requests for the next older page (taken only while no page is loading). */
@Suppress("UNCHECKED_CAST")
val MessageListPresenter.loadMore: io.reactivex.rxjava3.subjects.PublishSubject<Any>
    get() = pageSubject as io.reactivex.rxjava3.subjects.PublishSubject<Any>

val MessageListPresenter.loading: Boolean
    get() = isLoadingSubject.value == true

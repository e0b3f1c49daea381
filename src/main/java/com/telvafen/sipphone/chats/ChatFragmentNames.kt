package com.telvafen.sipphone.chats

import app.chat.ChatMessage2
import app.chat.ChatMessageQueue
import app.chat.ChatPresenter2
import app.chat.ChatPresenter3
import app.chat.ChatsService
import io.reactivex.rxjava3.core.Observable

/** The chat's message queue, whose items the unread counter walks in list order. */
val ChatPresenter3.messages: ChatMessageQueue
    get() = messagesState

val ChatMessageQueue.items: List<Any?>
    get() = messages

val ChatMessage2.id: Int
    get() = messageId

val ChatMessage2.isRead: Boolean
    get() = !isNew

val ChatMessage2.isIncoming: Boolean
    get() = !isMine

/** The controller whose server connection the chat screen watches. */
val ChatsService.connection: com.telvafen.myphone.IMyPhoneController
    get() = myPhoneController

/** Whether the phone system has chats enabled, for each session's system parameters. */
fun ChatsService.isConnected(): Observable<Any> =
    myPhoneController.observeStatus().map<Any> {
        ((it as app.myphone.MyPhoneState).getSystemParams().build() as com.telvafen.myphone.proto.ResponseSystemParameters).isChatIsEnabled
    }

/** Whether the server connection is up, on each change. */
@Suppress("UNCHECKED_CAST")
val ChatPresenter2.connectionState: Observable<Any>
    get() = app.util.CommonUtils.createPollingSource(myPhoneController) as Observable<Any>

/** The message shown full screen by the video player (empty: none). */
@Suppress("UNCHECKED_CAST")
val media.ChatVideoViewModel.fullscreenChanges: Observable<Any>
    get() = playerStream as Observable<Any>

/** The player's errors, on the main thread. */
val media.ChatVideoViewModel.playbackErrors: io.reactivex.rxjava3.core.Flowable<*>
    get() = playbackEvents.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.DROP)

/** Runs each action event through the action's completable, one after the other. */
object ChatActionRunner {
    fun run(events: Observable<*>, action: (Any?) -> Any?): io.reactivex.rxjava3.core.Completable =
        events.concatMapCompletable { action(it) as io.reactivex.rxjava3.core.CompletableSource }
}

val ChatPresenter3.actionRunner: ChatActionRunner
    get() = ChatActionRunner

/** The messages' selection policy: any message may be selected, several at once (forward, delete), as in the recordings list. */
val app.chat.ChatAdapter.keyProvider: app.selection.SelectionPolicy
    get() = app.selection.SelectionPolicy(1)

/** switchMap through a handler that gives an ObservableSource from its untyped apply. */
@Suppress("UNCHECKED_CAST")
fun Observable<*>.switchMap(mapper: io.reactivex.rxjava3.functions.Function<*, *>): Observable<Any> =
    (this as Observable<Any>).switchMap {
        (mapper as io.reactivex.rxjava3.functions.Function<Any, Any>).apply(it) as io.reactivex.rxjava3.core.ObservableSource<Any>
    }

/** The reaction panel of the chat screen: its presenter picks reactions for a selected message. */
val ChatPresenter3.inputPanel: app.chat.ChatPresenter
    get() = reactionsUseCase

/** Whether reactions are on (ChatMapper kind 1 on each session): while on, a selected message opens the reaction panel. */
@Suppress("UNCHECKED_CAST")
val app.chat.ChatPresenter.panelState: Observable<Any>
    get() = chatSessions as Observable<Any>

/** The outcomes of the picked reactions, each paired with the selection it was made for. */
val app.chat.ChatPresenter.panelEvents: io.reactivex.rxjava3.core.Flowable<*>
    get() = state2

/** Files picked to be sent together, as (uris, send option) pairs. */
@Suppress("UNCHECKED_CAST")
val ChatPresenter3.uploadState: Observable<Any>
    get() = filesSubject as Observable<Any>

/** Video messages tapped to be played full screen (ForwardingCallback variant 1 pushes them). */
val app.chat.ChatAdapter.fullscreenClicks: app.rxsubjects.EventRelay
    get() = durationRelay

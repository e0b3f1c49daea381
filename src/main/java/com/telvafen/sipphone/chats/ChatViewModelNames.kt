package com.telvafen.sipphone.chats

import app.chat.ChatPresenter2
import app.chat.ChatPresenter3

/** The chat presenter behind the view model's requests, as ChatFragment names it. */
val ChatPresenter3.repository: ChatPresenter2
    get() = presenter as ChatPresenter2

/** The video player's view model, as ChatFragment names it (the Java handlers read videoController). */
val media.ChatMediaViewModel.videoModel: media.ChatVideoViewModel
    get() = videoController as media.ChatVideoViewModel

/** The recorder's state stream (RecorderIdle first, replayed), as ChatFragment names it. */
val media.ChatMediaViewModel.recordResult
    get() = events

fun media.ChatMediaViewModel.audioPlayerController(): com.telvafen.audio.AudioPlayerController = audioPlayer

/** The chat id, given once the fragment's view is ready; every chat stream of the view model waits for it. */
val ChatPresenter3.chatIdReady: io.reactivex.rxjava3.subjects.SingleSubject<Any>
    get() = chatSubject as io.reactivex.rxjava3.subjects.SingleSubject<Any>

/** The chat's info stream (the Java handlers read it as historyState). */
@Suppress("UNCHECKED_CAST")
val ChatPresenter3.chatInfo: io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount<Any>
    get() = historyState as io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount<Any>

/** The chat's events (ChatEvent: archived and deleted show a toast). */
@Suppress("UNCHECKED_CAST")
val ChatPresenter3.status: io.reactivex.rxjava3.core.Observable<Any>
    get() = chatStream as io.reactivex.rxjava3.core.Observable<Any>

/** The text the input field shows for the current chat. */
@Suppress("UNCHECKED_CAST")
val ChatPresenter3.chatState: io.reactivex.rxjava3.core.Observable<Any>
    get() = inputFieldLabel as io.reactivex.rxjava3.core.Observable<Any>

/** Whether recording is allowed now (no call, no playback), as ChatFragment names it. */
@Suppress("UNCHECKED_CAST")
val media.ChatMediaViewModel.recordingState: io.reactivex.rxjava3.core.Observable<Any>
    get() = playerState as io.reactivex.rxjava3.core.Observable<Any>

/** The recorded duration as display text (the Java side calls it isRecording). */
@Suppress("UNCHECKED_CAST")
val media.ChatMediaViewModel.recordTime: io.reactivex.rxjava3.core.Observable<Any>
    get() = isRecording as io.reactivex.rxjava3.core.Observable<Any>

/** Download requests from the message rows (the view holders push DownloadParams into progressRelay). */
val app.chat.ChatAdapter.itemClicks: app.rxsubjects.EventRelay
    get() = progressRelay

/** The Android main-thread scheduler, as ChatFragment asks the scheduler provider for it. */
fun com.telvafen.sipphone.SchedulerProvider.mainThread(): io.reactivex.rxjava3.core.Scheduler =
    io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()

fun com.telvafen.sipphone.SchedulerProvider.computation(): io.reactivex.rxjava3.core.Scheduler =
    com.telvafen.sipphone.SchedulerProvider.computation()

/** The recorder actions' failures (the Java side calls the stream actionState). */
@Suppress("UNCHECKED_CAST")
val media.ChatMediaViewModel.errors: io.reactivex.rxjava3.core.Observable<Any>
    get() = actionState as io.reactivex.rxjava3.core.Observable<Any>

/** The chat menu's actions, filled when the menu is prepared (the Java handlers call them menuItems). */
val ChatPresenter3.menuActions: List<Any?>
    get() = items as List<Any?>

/** The phone number a number action of the chat menu carries, as ChatFragment names it. */
val app.chat.NumberCopy.value: String
    get() = number

val app.chat.Dial.value: String
    get() = number

val app.chat.Sms.value: String
    get() = number

val app.chat.AddToPhonebook.value: String
    get() = number

/** Documents opened from a row, as (File, file name) pairs (ChatActionHandler kind 6 opens them). */
val app.chat.ChatAdapter.itemLongClicks: app.rxsubjects.EventRelay
    get() = openFileRelay

/** Pending messages whose rows became visible; batched, they are marked as read (ChatActionHandler kind 7). */
val app.chat.ChatAdapter.itemBinds: app.rxsubjects.EventRelay
    get() = statusRelay

/** Phone numbers tapped in a message (the reply handler's String events); ChatEventHandler kind 6 builds the number menu. */
val app.chat.ChatAdapter.retryClicks: app.rxsubjects.EventRelay
    get() = deliveryRelay

/** (item, reaction) pairs picked on a message row (ChatFragmentUpdater kind 7 sends them). */
val app.chat.ChatAdapter.submitCallbacks: app.rxsubjects.EventRelay
    get() = reactionsRelay

/** The chat screen's message list model, as ChatFragment names it. */
val ChatPresenter3.messagesModel: app.chat.MessageListPresenter
    get() = chatMessagesUseCase

/** The viewport size goes into the subject the presenter logs as "new viewport size". */
fun app.chat.MessageListPresenter.setRootSize(size: android.util.Size) =
    loadingSubject.onNext(size)

/** The (messages, list hint, viewport size) updates of the message list. */
val app.chat.MessageListPresenter.messages: io.reactivex.rxjava3.core.Flowable<*>
    get() = loadDisposable

/** The chat whose messages the list follows: each id starts the presenter's updates for that chat (ChatEventHandler2 kind 3). */
val app.chat.MessageListPresenter.chatIdSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Any>
    @Suppress("UNCHECKED_CAST")
    get() = refreshSubject as io.reactivex.rxjava3.subjects.BehaviorSubject<Any>

fun io.reactivex.rxjava3.subjects.Subject<Any>.emit(value: Any) = onNext(value)

/** The failures of the forward, resend and remove requests (the Java side calls the stream errors); ChatEventHandler kind 27 shows them. */
@Suppress("UNCHECKED_CAST")
val ChatPresenter3.messageUpdates: io.reactivex.rxjava3.core.Observable<Any>
    get() = errors as io.reactivex.rxjava3.core.Observable<Any>

/**
 * The failures of the message list's page loads: the paging error handlers end the presenter's
 * scroll stream with them (sendEnabled is the list's older-page requests, not failures).
 */
@Suppress("UNCHECKED_CAST")
val app.chat.MessageListPresenter.listState: io.reactivex.rxjava3.core.ObservableSource<*>
    get() = (messagesDisposable as io.reactivex.rxjava3.core.Flowable<Any>).toObservable().onErrorReturn { it }

/** The chat's SMS view model (ChatPresenter3 hands its calls on to smsDelegate), as ChatFragment names it. */
val ChatPresenter3.mediaState: app.dispatch4.SmsChatViewModel
    get() = this

/** Whether SMS can be sent, on each change (the SMS presenter's observeChats, kept by the SMS delegate in e); the number menu offers its SMS item only then (ChatEventHandler kind 6). */
@Suppress("UNCHECKED_CAST")
val app.dispatch4.SmsChatViewModel.downloads: io.reactivex.rxjava3.core.Observable<Any>
    get() = (this as ChatPresenter3).smsDelegate.e as io.reactivex.rxjava3.core.Observable<Any>

/** The chat file downloads of the presenter, whose download work the chat screen follows. */
val ChatPresenter2.chatStore: app.chat2.ChatDownloadController
    get() = chatDownloadManager as app.chat2.ChatDownloadController

val app.chat2.ChatDownloadController.source: app.common.DownloadWorkManager
    get() = downloadManager as app.common.DownloadWorkManager

/** The states of all download work (WorkManager's "3cx_downloading" tag), shared. */
@Suppress("UNCHECKED_CAST")
val app.common.DownloadWorkManager.updates: io.reactivex.rxjava3.core.Observable<Any>
    get() = executor.value as io.reactivex.rxjava3.core.Observable<Any>

/** Unit each time the message list starts loading (the Java side calls the stream loadingEnabled). */
@Suppress("UNCHECKED_CAST")
val app.chat.MessageListPresenter.newMessageEvents: io.reactivex.rxjava3.core.Observable<Any>
    get() = loadingEnabled as io.reactivex.rxjava3.core.Observable<Any>

/** The list hints that ask the screen to scroll down (the Java side calls the stream messagesDisposable). */
val app.chat.MessageListPresenter.scrollRequests: io.reactivex.rxjava3.core.Flowable<*>
    get() = messagesDisposable

/** Whether the chat may also be transferred to queues, on each change (the Java side calls it presenceUpdates). */
@Suppress("UNCHECKED_CAST")
val ChatPresenter2.transferTargets: io.reactivex.rxjava3.core.Observable<Any>
    get() = presenceUpdates as io.reactivex.rxjava3.core.Observable<Any>

/** The recorder's player view presenter; stopping it leaves the player's state. */
val com.telvafen.sipphone.chats.recorder.ChatRecorderWidget.audioPlayer: app.audio.AudioPlayerAttacher?
    get() = playerPresenter

fun app.audio.AudioPlayerAttacher.stop() = detach()

package com.telvafen.sipphone.chats

import app.chat.ChatPresenter2
import app.chat.ChatPresenter3

/** The chat presenter behind the view model's requests, as ChatFragment names it. */
val ChatPresenter3.repository: ChatPresenter2
    get() = presenter as ChatPresenter2

/** The video player's view model, as ChatFragment names it (the Java handlers read videoController). */
val media.ChatMediaViewModel.videoModel: media.ChatVideoViewModel
    get() = videoController as media.ChatVideoViewModel

/** The recorder's state stream, as ChatFragment names it. */
val media.ChatMediaViewModel.recordResult
    get() = recordingStates

fun media.ChatMediaViewModel.audioPlayerController(): com.telvafen.audio.AudioPlayerController = audioPlayer

/** The chat id, given once the fragment's view is ready; every chat stream of the view model waits for it. */
val ChatPresenter3.chatIdReady: io.reactivex.rxjava3.subjects.SingleSubject<Any>
    get() = chatSubject as io.reactivex.rxjava3.subjects.SingleSubject<Any>

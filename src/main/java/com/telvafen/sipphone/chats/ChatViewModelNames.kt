package com.telvafen.sipphone.chats

import app.chat.ChatPresenter2
import app.chat.ChatPresenter3

/** The chat presenter behind the view model's requests, as ChatFragment names it. */
val ChatPresenter3.repository: ChatPresenter2
    get() = presenter as ChatPresenter2

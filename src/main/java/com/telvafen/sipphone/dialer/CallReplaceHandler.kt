package com.telvafen.sipphone.dialer

/** The call container whose listener hears of a replaced call (ChatsLambda case 1). */
typealias CallReplaceHandler = app.call.CallContainer

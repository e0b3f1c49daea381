package com.telvafen.sipphone.dialer

import android.view.HapticFeedbackConstants
import android.widget.ImageButton
import app.chat.RecordButtonState
import app.core2.LogLevel
import com.telvafen.sipphone.chats.ChatFragment
import io.reactivex.rxjava3.functions.Consumer

/** Side effects the minifier merged under one name; kind 15: the chat record button was pressed or released. */
class DialerActions(private val fragment: ChatFragment, private val kind: Int, private val target: Any) : Consumer<Any> {
    override fun accept(value: Any) {
        val state = value as RecordButtonState
        val logger = fragment.logger
        if (logger.minLevel <= LogLevel.Debug) {
            logger.output.write(LogLevel.Debug, fragment.logTag, "record button $state")
        }
        // A press is felt: the recording starts while the finger stays on the button.
        if (state == RecordButtonState.Pressed) {
            (target as ImageButton).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }
}

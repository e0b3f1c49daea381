package com.telvafen.sipphone

import app.core2.LogLevel

/** Writes an error line; the message is built only when the logger lets errors through. */
inline fun Logger.e(tag: String, message: () -> String) {
    if (level <= LogLevel.Error) {
        compositeSink.write(LogLevel.Error, tag, message())
    }
}

package app.logging

import app.errors.ExceptionFormatter

/** The error as a log line: the message, then the error and its causes (and stack when asked). */
fun Throwable.describe(message: String, withStackTrace: Boolean): String =
    ExceptionFormatter.describe(this, message, withStackTrace)

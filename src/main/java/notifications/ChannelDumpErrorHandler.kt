package notifications

import app.core2.AppLog
import app.core2.LogLevel
import app.errors.ExceptionFormatter
import app.notification.NotificationChannels
import io.reactivex.rxjava3.functions.Consumer

/** Logs a failed channel dump of the log report; the report then carries a placeholder text. */
object ChannelDumpErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val logger = AppLog.logger ?: return
        if (logger.level <= LogLevel.Error) {
            logger.compositeSink.write(LogLevel.Error, NotificationChannels.TAG, ExceptionFormatter.format(error, "dumping channels failed", false))
        }
    }
}

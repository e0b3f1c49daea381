/*
 * Side-effect consumers for the message list presenter, one per kind. They log events and the
 * viewport size at Verbose level, store the latest ChatInfo in the presenter's chatInfoHolder, and
 * handle paging failures. Failures of the historic, initial and tail page requests are logged and
 * then passed to scrollSubject.onError, kind 6 passes an error on without logging, and prefetch,
 * history and prefetched-refresh failures are only logged.
 */
package app.chat;

import android.util.Size;

import app.core2.LogLevel;

import bg.ExceptionFormatter;

import com.telvafen.sipphone.Logger;

import app.state.ChatStateHolder;

import le.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class PagingErrorHandler implements Consumer {
    public final int kind;
    public final MessageListPresenter owner;

    public PagingErrorHandler(MessageListPresenter messageListPresenter, int i) {
        this.kind = i;
        this.owner = messageListPresenter;
    }

    @Override // zc.Consumer
    public final void accept(Object obj) {
        // Each kind takes its own input type: Triple (0), ChatInfo (1), Throwable (2 to 8) and
        // Size (default); a mismatched input throws ClassCastException.
        switch (this.kind) {
            case 0:
                kotlin.Triple event = (kotlin.Triple) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                Logger logger0 = this.owner.log;
                String tag0 = this.owner.getTag();
                LogLevel logLevel0 = LogLevel.Verbose;
                // The event's string is built and written only when the logger's level allows
                // Verbose.
                if (logger0.level.compareTo(logLevel0) <= 0) {
                    logger0.output.write(logLevel0, tag0, event.toString());
                }
                return;
            case 1:
                ChatInfo chatInfo2 = (ChatInfo) obj;
                Intrinsics.checkNotNullParameter(chatInfo2, "it");
                ChatStateHolder holder = this.owner.chatInfoHolder;
                holder.getClass();
                // Replaces the held chat on every emission, so the holder keeps only the latest
                // ChatInfo.
                holder.chat = chatInfo2;
                return;
            case 2:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");
                Logger logger = this.owner.log;
                String tag = this.owner.getTag();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    // Only logged; scrollSubject is not touched and keeps running.
                    logger.output.write(logLevel, tag, ExceptionFormatter.format(th2, "failed to prefetch messages", false));
                }
                return;
            case 3:
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th3, "it");
                Logger logger2 = this.owner.log;
                String tag2 = this.owner.getTag();
                LogLevel logLevel2 = LogLevel.Error;
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    logger2.output.write(logLevel2, tag2, ExceptionFormatter.format(th3, "failed to request a historic page", false));
                }
                // After onError a subject ignores all further events, so one failed historic page
                // ends scrollSubject for good.
                this.owner.scrollSubject.onError(th3);
                return;
            case 4:
                Throwable th4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th4, "it");
                Logger logger3 = this.owner.log;
                String tag3 = this.owner.getTag();
                LogLevel logLevel3 = LogLevel.Error;
                if (logger3.level.compareTo(logLevel3) <= 0) {
                    logger3.output.write(logLevel3, tag3, ExceptionFormatter.format(th4, "failed to request the initial page", false));
                }
                // An initial-page failure ends scrollSubject in the same way.
                this.owner.scrollSubject.onError(th4);
                return;
            case 5:
                Throwable th5 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th5, "it");
                Logger logger4 = this.owner.log;
                String tag4 = this.owner.getTag();
                LogLevel logLevel4 = LogLevel.Error;
                if (logger4.level.compareTo(logLevel4) <= 0) {
                    logger4.output.write(logLevel4, tag4, ExceptionFormatter.format(th5, "failed to refresh tail", false));
                }
                this.owner.scrollSubject.onError(th5);
                return;
            case 6:
                Throwable th6 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th6, "it");
                // Passes the error on without a log line, ending scrollSubject as kinds 3 to 5 do.
                this.owner.scrollSubject.onError(th6);
                return;
            case 7:
                Throwable th7 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th7, "it");
                Logger logger5 = this.owner.log;
                String tag5 = this.owner.getTag();
                LogLevel logLevel5 = LogLevel.Error;
                if (logger5.level.compareTo(logLevel5) <= 0) {
                    // Only logged, like kind 2; the error never reaches scrollSubject.
                    logger5.output.write(logLevel5, tag5, ExceptionFormatter.format(th7, "failed to refresh history", false));
                }
                return;
            case 8:
                Throwable th8 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th8, "it");
                Logger logger6 = this.owner.log;
                String tag6 = this.owner.getTag();
                LogLevel logLevel6 = LogLevel.Error;
                if (logger6.level.compareTo(logLevel6) <= 0) {
                    logger6.output.write(logLevel6, tag6, ExceptionFormatter.format(th8, "failed to refresh prefetched", false));
                    return;
                }
                return;
            default:
                Size size = (Size) obj;
                MessageListPresenter messageListPresenter3 = this.owner;
                Logger logger7 = messageListPresenter3.log;
                String tag7 = messageListPresenter3.getTag();
                LogLevel logLevel7 = LogLevel.Verbose;
                if (logger7.level.compareTo(logLevel7) <= 0) {
                    // Logs each new viewport Size, for example "new viewport size: 1080x1920".
                    logger7.output.write(logLevel7, tag7, "new viewport size: " + size);
                    return;
                }
                return;
        }
    }
}

/*
 * Logs stream errors of a ChatPresenter2 at Error level under ChatPresenter.TAG. The message text
 * is chosen by the index given at construction: 0 gives the deletion text, 1 the archive text, and
 * any other value the own-chat text. Every branch passes false as the last argument to
 * ExceptionFormatter.
 */
package app.chat;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import errors.ExceptionFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class PresenterErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final ChatPresenter2 presenter;

    public PresenterErrorConsumer(ChatPresenter2 chatPresenter, int i) {
        this.index = i;
        this.presenter = chatPresenter;
    }

    /**
     * Chooses the message text; every value other than 0 and 1 falls to the default branch.
     */
    public final int index;

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "e");
                Logger log = presenter.log;
                String str = ChatPresenter.TAG;
                LogLevel level = LogLevel.Error;
                // Formatting and logging happen only when the logger's threshold is ordered at or
                // below Error; otherwise the error is dropped without being formatted.
                if (log.level.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(th, "deletion error", false);
                    log.compositeSink.log(level, str, message);
                }
                break;
            }
            case 1: {
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "e");
                Logger log2 = presenter.log;
                String str2 = ChatPresenter.TAG;
                LogLevel level2 = LogLevel.Error;
                if (log2.level.compareTo(level2) <= 0) {
                    String message2 = ExceptionFormatter.format(th2, "archive error", false);
                    log2.compositeSink.log(level2, str2, message2);
                }
                break;
            }
            default: {
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th3, "e");
                Logger log3 = presenter.log;
                String str3 = ChatPresenter.TAG;
                LogLevel level3 = LogLevel.Error;
                if (log3.level.compareTo(level3) <= 0) {
                    String message3 = ExceptionFormatter.format(th3, "ownChat error", false);
                    log3.compositeSink.log(level3, str3, message3);
                }
                break;
            }
        }
    }
}

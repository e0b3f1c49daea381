/*
 * Logs the outcome of fetching an attachment preview for ProfileNotificationDataProvider, acting
 * as an RxJava Consumer whose kind chooses the role. Kind 0 takes an Optional that may hold a
 * Preview and logs it at Verbose. Any other kind takes a Throwable and logs it at Error. Both
 * branches use the owner's logger and TAG, and write only when the logger's level does not rank
 * after the message level.
 */
package app.notification;

import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

import java.util.Optional;

import le.Intrinsics;

public final class AttachmentLogger implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * 0 selects the success branch and every other value selects the error branch, so the value
     * given to accept must match: an Optional for 0, a Throwable otherwise.
     */
    public final int kind;
    public final ProfileNotificationDataProvider owner;


    public AttachmentLogger(final ProfileNotificationDataProvider owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object value) {
        switch (this.kind) {
            case 0: {
                Optional opt = (Optional) value;
                Intrinsics.checkNotNullParameter(opt, "it");
                Logger logger = this.owner.log;
                String tag = ProfileNotificationDataProvider.TAG;
                LogLevel level = LogLevel.Verbose;
                // The message is built only when the logger's level does not rank after Verbose,
                // so the string work is skipped when verbose output is off.
                if (logger.level.compareTo(level) <= 0) {
                    Object present;
                    if (opt.isPresent()) {
                        present = opt.get();
                    } else {
                        present = null;
                    }

                    Preview preview = (Preview) present;
                    String message;
                    if (preview != null) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("got file=`").append(preview.content)
                                .append("`, mimeType=`")
                                .append(preview.mimeType)
                                .append("`");
                        message = builder.toString();
                    } else {
                        message = "got empty";
                    }
                    logger.compositeSink.write(level, tag, message);
                }
                break;
            }
            default: {
                Throwable err = (Throwable) value;
                Intrinsics.checkNotNullParameter(err, "it");
                Logger logger = this.owner.log;
                String tag = ProfileNotificationDataProvider.TAG;
                LogLevel level = LogLevel.Error;
                // The same level gate applies at Error, so the exception text is formatted only
                // when it will be written.
                if (logger.level.compareTo(level) <= 0) {
                    String msg = "fetching attachment failed";
                    msg = bg.ExceptionFormatter.format(err, msg, false);
                    logger.compositeSink.write(level, tag, msg);
                }
                break;
            }
        }
    }
}

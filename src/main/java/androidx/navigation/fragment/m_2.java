/*
 * A one-argument Kotlin function whose behaviour depends on kind. Each constructor fills only the
 * fields its kind reads. Kind 1 takes first as an image message and second as its chat row view
 * holder. It passes the message's stored file and file name to the row presenter's open-file
 * relay, or reports a missing path. Any other kind treats the argument as a Throwable: it logs it
 * at Error level under the label and shows a long toast with a user-facing message.
 */
package androidx.navigation.fragment;

import android.content.Context;

import app.core2.LogLevel;
import app.errors.ExceptionFormatter;
import app.imaging.UiUtils;
import com.telvafen.sipphone.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The program's error handler of a named stream (merged lambda class; kind 2: log it and show it).
 * Kind 1 (image message, its row, item): a click on a downloaded chat image opens its file, as a
 * document row does.
 */
public final class m_2 extends kotlin.jvm.internal.Lambda implements Function1 {
    public final Logger logger;
    public final Context context;
    public final String label;
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Logger, context and label stay null here. An instance built this way must use a kind that
     * never reaches the default branch, because that branch dereferences logger and context.
     */
    public m_2(Object first, Object second, Object item, int kind) {
        super(1);
        this.logger = null;
        this.context = null;
        this.label = null;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * First and second stay null here, so kind 1 must not be used with this constructor. That
     * branch casts and dereferences first.
     */
    public m_2(Logger logger, Context context, String label, int kind) {
        super(1);
        this.logger = logger;
        this.context = context;
        this.label = label;
        this.kind = kind;
        this.first = null;
        this.second = null;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 1: {
                app.chat.FileInfo file = ((app.chat.ImageMessage) first).file;
                // With no storage file there is nothing to open. The click only reports the
                // problem and does not fire the relay.
                if (file.storageFile == null) {
                    logging.ReportLog.report(com.telvafen.sipphone.chats.viewholders.ChatImageViewHolder.TAG, "File path is missing");
                } else {
                    ((com.telvafen.sipphone.chats.viewholders.ChatImageViewHolder) second).presenter.openFileRelay.d(new kotlin.Pair(file.storageFile, file.fileName));
                }
                return Unit.INSTANCE;
            }
            default:
                Throwable error = (Throwable) obj;
                // The error is written only when the logger's level is at or below Error in the
                // enum's order. The toast below is shown either way.
                if (logger.level.compareTo(LogLevel.Error) <= 0) {
                    logger.output.write(LogLevel.Error, UiUtils.TAG, ExceptionFormatter.format(error, label + " failed", true));
                }
                // The value 1 is Toast.LENGTH_LONG.
                android.widget.Toast.makeText(context, (CharSequence) UiUtils.getErrorMessage(context, error, false), 1).show();
                return Unit.INSTANCE;
        }
    }
}

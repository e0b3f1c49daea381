package androidx.navigation.fragment;

import android.content.Context;

import app.core2.LogLevel;
import app.errors.ExceptionFormatter;
import app.imaging.UiUtils;
import com.telvafen.sipphone.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The program's error handler of a named stream (merged lambda class; kind 2: log it and show it). */
public final class m_2 implements Function1 {
    public final Logger logger;
    public final Context context;
    public final String label;
    public final int kind;

    public m_2(Logger logger, Context context, String label, int kind) {
        this.logger = logger;
        this.context = context;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            default:
                Throwable error = (Throwable) obj;
                if (logger.level.compareTo(LogLevel.Error) <= 0) {
                    logger.output.write(LogLevel.Error, UiUtils.TAG, ExceptionFormatter.format(error, label + " failed", true));
                }
                android.widget.Toast.makeText(context, (CharSequence) UiUtils.getErrorMessage(context, error, false), 1).show();
                return Unit.INSTANCE;
        }
    }
}

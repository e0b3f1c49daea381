/*
 * Callbacks the main-screen view model gives its subscriptions, chosen by kind. Kind 0 logs a
 * keep-active stream failure, kind 1 logs an active-profile stream failure, and any other kind
 * sets enabledState to true when a profile pair arrives. Each returns Unit so it fits a
 * one-argument Kotlin function.
 */
package app.license;

import app.core2.LogLevel;
import com.telvafen.sipphone.Logger;
import errors.ExceptionFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class DialogErrorHandler extends Lambda implements Function1 {
    public final int kind;
    public final DesktopViewModel viewModel;

    public DialogErrorHandler(DesktopViewModel desktopViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = desktopViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                DesktopViewModel desktopViewModel = this.viewModel;
                Logger logger = desktopViewModel.logger;
                String tag = desktopViewModel.getName();
                LogLevel level = LogLevel.Error;
                // The exception is formatted only when the logger's level orders at or before
                // Error, so a logger set above Error skips the work.
                if (logger.level.compareTo(level) <= 0) {
                    // The view model's name serves as the log tag.
                    logger.writer.write(level, tag, ExceptionFormatter.format(th, "showKeepActiveDialogStream failed", true));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");
                DesktopViewModel desktopViewModel2 = this.viewModel;
                Logger logger2 = desktopViewModel2.logger;
                String tag2 = desktopViewModel2.getName();
                LogLevel level2 = LogLevel.Error;
                if (logger2.level.compareTo(level2) <= 0) {
                    logger2.writer.write(level2, tag2, ExceptionFormatter.format(th2, "profileSwitchStream failed", true));
                }
                return Unit.INSTANCE;
            }
            default:
                // The pair's contents are never read; only its arrival matters, and the
                // BehaviorSubject keeps true for later subscribers.
                Intrinsics.checkNotNullParameter((Pair) obj, "it");
                this.viewModel.enabledState.onNext(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}

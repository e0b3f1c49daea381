/*
 * Consumers the main-screen view model uses around registration and quality monitoring, chosen by
 * kind. Kind 0 logs a failed registration enable, kind 1 resets enabledState to false, and any
 * other kind logs a failed start of quality monitoring. The logging kinds write at Error level
 * under the view model's name.
 */
package app.license;

import app.core2.LogLevel;
import io.reactivex.rxjava3.functions.Consumer;
import com.telvafen.sipphone.Logger;
import errors.ExceptionFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationErrorHandler implements Consumer {
    public final DesktopViewModel viewModel;
    public final int kind;

    public RegistrationErrorHandler(DesktopViewModel desktopViewModel, int i) {
        this.kind = i;
        this.viewModel = desktopViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                DesktopViewModel desktopViewModel = this.viewModel;
                Logger logger = desktopViewModel.logger;
                String tag = desktopViewModel.getName();
                LogLevel level = LogLevel.Error;
                // The logger's level must order at or before Error, so messages are dropped only
                // when the logger is set above Error.
                if (logger.level.compareTo(level) <= 0) {
                    logger.writer.write(level, tag, ExceptionFormatter.format(th, "enable registration failed", false));
                }
                return;
            }
            case 1:
                // The Boolean's value is ignored; every item resets the flag to false.
                Boolean bool = (Boolean) obj;
                this.viewModel.enabledState.onNext(Boolean.FALSE);
                return;
            default: {
                Throwable th2 = (Throwable) obj;
                // Any other kind value reaches this branch, so the item must be a Throwable.
                Intrinsics.checkNotNullParameter(th2, "err");
                DesktopViewModel desktopViewModel2 = this.viewModel;
                Logger logger2 = desktopViewModel2.logger;
                String tag2 = desktopViewModel2.getName();
                LogLevel level2 = LogLevel.Error;
                if (logger2.level.compareTo(level2) <= 0) {
                    logger2.writer.write(level2, tag2, ExceptionFormatter.format(th2, "Failed to enable call quality monitoring", false));
                }
                return;
            }
        }
    }
}

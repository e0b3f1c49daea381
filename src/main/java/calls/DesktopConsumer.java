package calls;

import app.core2.LogLevel;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.desktop.DesktopViewModel;
import errors.ExceptionFormatter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The desktop view model copy's callbacks (as app.license.DialogErrorHandler serves the used one):
 * 0 and 1 log stream failures at Error; 2 marks registration enabled on each active-profile value.
 */
public final class DesktopConsumer extends Lambda implements Function1 {
    public final int kind;
    public final DesktopViewModel viewModel;

    public DesktopConsumer(DesktopViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            case 1: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger = this.viewModel.logger;
                if (logger.level.compareTo(LogLevel.Error) <= 0) {
                    String message = this.kind == 0 ? "showKeepActiveDialogStream failed" : "profileSwitchStream failed";
                    logger.writer.write(LogLevel.Error, this.viewModel.getName(), ExceptionFormatter.format(th, message, true));
                }
                return Unit.INSTANCE;
            }
            default:
                Intrinsics.checkNotNullParameter((Pair) obj, "it");
                this.viewModel.registrationSubject.onNext(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}

package history;

import app.core2.LogLevel;
import app.dispatch.ExceptionFormatter;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.callhistory.CallHistoryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Error handler of {@link CallHistoryViewModel}'s list state subscription (kind 0): logs the failure. */
public final class CallHistoryObserver extends Lambda implements Function1 {
    public final CallHistoryViewModel viewModel;
    public final int kind;

    public CallHistoryObserver(CallHistoryViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        Logger log = viewModel.log;
        if (log.minLevel.compareTo(LogLevel.Error) <= 0) {
            log.sink.log(LogLevel.Error, CallHistoryViewModel.TAG, ExceptionFormatter.formatMessage((Throwable) error, "call state failed", false));
        }
        return Unit.INSTANCE;
    }
}

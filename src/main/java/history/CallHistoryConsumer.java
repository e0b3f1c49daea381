package history;

import app.core2.LogLevel;
import app.dispatch.ExceptionFormatter;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.callhistory.CallHistoryViewModel;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumers of {@link CallHistoryViewModel}: kind 0 clears the list state before a reload, so
 * paging starts over from the first page; kind 2 logs a failed call history stream.
 */
public final class CallHistoryConsumer implements Consumer {
    public final CallHistoryViewModel viewModel;
    public final int kind;

    public CallHistoryConsumer(CallHistoryViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        Logger log = viewModel.log;
        if (kind == 0) {
            if (log.minLevel.compareTo(LogLevel.Info) <= 0) {
                log.sink.log(LogLevel.Info, CallHistoryViewModel.TAG, "clear state");
            }
            viewModel.pendingItems.clear();
            viewModel.refreshCount = 0;
            viewModel.isRefreshing = false;
            return;
        }
        if (log.minLevel.compareTo(LogLevel.Error) <= 0) {
            log.sink.log(LogLevel.Error, CallHistoryViewModel.TAG, ExceptionFormatter.formatMessage((Throwable) value, "Failed to get call history", false));
        }
    }
}

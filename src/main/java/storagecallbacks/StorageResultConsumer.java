package storagecallbacks;

import app.core2.LogLevel;
import app.errors.ExceptionFormatter;
import app.storage.ui.StorageResult;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.storage.StorageViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The storage view model's outcome handlers (as app.storage.ui.ResultConsumer and DispatchFunction
 * 12 serve the screen's copy): 0 a clear-data outcome into its message, 1 an error into the
 * state, 9 a failed action stream logged.
 */
public final class StorageResultConsumer implements Consumer, Function1 {
    public final int kind;
    public final StorageViewModel viewModel;

    public StorageResultConsumer(int kind, StorageViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                viewModel.stateSubject.accept(new StorageResult((Boolean) obj ? R.string.data_cleared : R.string.failed_remove_files, null));
                return;
            case 1:
                viewModel.stateSubject.accept(new StorageResult(0, (Throwable) obj));
                return;
            default:
                Logger log = viewModel.log;
                if (log.level.compareTo(LogLevel.Error) <= 0) {
                    log.compositeSink.log(LogLevel.Error, StorageViewModel.TAG, ExceptionFormatter.formatException((Throwable) obj, "storage action stream failed", true));
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        accept(obj);
        return Unit.INSTANCE;
    }
}

/*
 * Turns stream outcomes into StorageResult values pushed onto the view model's results subject,
 * with kind choosing the case: 0 maps a success flag to the data-cleared or failed-removal string,
 * 1 wraps an error, and any other kind resets results to EMPTY.
 */
package app.storage.ui;

import com.telvafen.sipphone.hms.R;

import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final StorageViewModel viewModel;

    public ResultConsumer(StorageViewModel storageViewModel, int kind) {
        this.kind = kind;
        this.viewModel = storageViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                StorageViewModel storageViewModel = this.viewModel;
                if (booleanValue) {
                    storageViewModel.results.onNext(new StorageResult(R.string.data_cleared, null));
                    return;
                } else {
                    storageViewModel.results.onNext(new StorageResult(R.string.failed_remove_files, null));
                    return;
                }
            case 1:
                Throwable err = (Throwable) obj;
                Intrinsics.checkNotNullParameter(err, "err");
                // Message 0 carries no string id here; the throwable holds the detail.
                this.viewModel.results.onNext(new StorageResult(0, err));
                return;
            default:
                // The value is only cast and never read, so whatever arrives, EMPTY is emitted and
                // results returns to its neutral state.
                StorageResult it = (StorageResult) obj;
                this.viewModel.results.onNext(StorageResult.EMPTY);
                return;
        }
    }
}

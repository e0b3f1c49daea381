package storagepresenter;

import app.storage.ui.StorageResult;

import com.telvafen.sipphone.storage.StorageViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The storage view model's reset (as app.storage.ui.ResultConsumer kind 2 serves the screen's
 * copy): each shown result puts the state back to EMPTY.
 */
public final class StorageItemsMapper implements Consumer {
    public final StorageViewModel viewModel;
    public final int kind;

    public StorageItemsMapper(StorageViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        viewModel.stateSubject.accept(StorageResult.EMPTY);
    }
}

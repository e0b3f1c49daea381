package storagecallbacks;

import app.dispatch3.CallbackAdapter;
import app.dispatch5.ActionDispatcher;
import app.storage.ui.SourceMapper;
import app.storage.ui.StorageOperators;
import app.storage.ui.StorageRepository;

import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.storage.StorageViewModel;
import com.telvafen.sipphone.storage.StoredEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

/**
 * The storage view model's clear action (as app.dispatch5.Dispatcher kind 11 serves the screen's
 * copy, kind 29 here): the picked entity is cleared on the background scheduler, and the result
 * reports on the main thread whether it all went.
 */
public final class StorageSearchFunction implements Function {
    public final int kind;
    public final StorageViewModel viewModel;

    public StorageSearchFunction(int kind, StorageViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        StoredEntity entity = (StoredEntity) obj;
        StorageRepository store = viewModel.presenter;
        ArrayList saves = new ArrayList();
        for (Object item : u.e_2.v(entity)) {
            StoredEntity stored = (StoredEntity) item;
            Single write = new id.y0_2(4, new ec.k_2(store, 13, stored)).subscribeOn(SchedulerProvider.background());
            Single saved = new jd.g_2(write, new SourceMapper(store, 0), 0);
            saves.add(new jd.g_2(saved, new ActionDispatcher(stored, 2, store), 0));
        }
        Single onMain = com.bumptech.glide.d_2.S(saves).map(StorageOperators.AND_REDUCE).observeOn(AndroidSchedulers.mainThread());
        Single withStore = new jd.d_2(onMain, new CallbackAdapter(9, store), 3);
        Single withFirst = new jd.d_2(withStore, new StorageResultConsumer(0, viewModel), 3);
        return new jd.d_2(withFirst, new StorageResultConsumer(1, viewModel), 1).onErrorReturnItem(false);
    }
}

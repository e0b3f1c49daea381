/*
 * Bridges platform sync status callbacks into an RxJava stream: each change recomputes the
 * account's sync state and emits it to the emitter.
 */
package account;

import android.content.SyncStatusObserver;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class SyncStatusListener implements SyncStatusObserver {
    public final ObservableEmitter statusListener;
    public final SyncAccountManager accountManager;

    public SyncStatusListener(ObservableEmitter listener, SyncAccountManager manager) {
        super();
        this.statusListener = listener;
        this.accountManager = manager;
    }


    @Override
    public void onStatusChanged(int i) {
        // The status mask argument is ignored, and getSyncState may create the account.
        this.statusListener.onNext(this.accountManager.getSyncState());
    }
}

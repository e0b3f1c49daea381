package account;

import android.content.SyncStatusObserver;

import status.StatusConsumer;

public final class SyncStatusListener implements SyncStatusObserver {
    public final StatusConsumer statusListener;
    public final SyncAccountManager accountManager;

    public SyncStatusListener(StatusConsumer listener, SyncAccountManager manager) {
        super();
        this.statusListener = listener;
        this.accountManager = manager;
    }


    @Override
    public void onStatusChanged(int i) {
        // The status mask is ignored and the whole state is recomputed. This can create the sync
        // account as a side effect.
        this.statusListener.emit(this.accountManager.getSyncState());
    }
}

/*
 * Mutable per-channel holder for a config supplier, a pending list and a disposable handle, with
 * status starting at INITIALIZING.
 */
package app.imaging;

import app.fragments.WizardStepSupplier;

import java.util.ArrayList;

public final class ChannelState {
    public final WizardStepSupplier config;
    public final ArrayList pending;
    /**
     * Stays null until something assigns it.
     */
    public io.reactivex.rxjava3.disposables.Disposable handle;
    public FolderItem status;

    public ChannelState(WizardStepSupplier config) {
        this.config = config;
        this.status = FolderItem.INITIALIZING;
        this.pending = new ArrayList();
    }
}

/*
 * Broadcast receiver that ignores the intent's contents. On every broadcast it reads the DND state
 * from its DndNotifier and pushes it into the notifier's stateSubject. Both kind branches do the
 * same work.
 */
package app.calls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class StateChangeReceiver extends BroadcastReceiver {
    public final int kind;
    public final DndNotifier notifier;

    public StateChangeReceiver(DndNotifier dndNotifier, int kind) {
        this.kind = kind;
        this.notifier = dndNotifier;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                DndNotifier dndNotifier = this.notifier;
                // Reading fresh state on each broadcast means subscribers get the value as of
                // receipt time.
                RingState dndState = dndNotifier.getDndState();
                dndNotifier.stateSubject.onNext(dndState);
                return;
            default:
                DndNotifier dndNotifier2 = this.notifier;
                RingState dndState2 = dndNotifier2.getDndState();
                dndNotifier2.stateSubject.onNext(dndState2);
                return;
        }
    }
}

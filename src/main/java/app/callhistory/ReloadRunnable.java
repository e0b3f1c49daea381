/*
 * Each run calls accept on owner.subject with Unit.INSTANCE. The owner is fixed at construction,
 * and nothing else is read or changed.
 */
package app.callhistory;

import com.telvafen.sipphone.callhistory.CallHistoryDependenciesImpl;

import le.Intrinsics;
import xd.Unit;

public final class ReloadRunnable implements zc.a_2 {
    public final int kind;
    public final CallHistoryDependenciesImpl owner;

    public ReloadRunnable(CallHistoryDependenciesImpl callHistoryDependenciesImpl, int kind) {
        this.kind = kind;
        this.owner = callHistoryDependenciesImpl;
    }

    @Override
    public final void run() {
        // Both branches are identical, so every kind value gives the same behaviour.
        switch (this.kind) {
            case 0:
                {
                    CallHistoryDependenciesImpl owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // One value is sent per run, so running twice sends two.
                    owner.subject.accept(Unit.INSTANCE);
                    return;
                }
            default:
                {
                    CallHistoryDependenciesImpl owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.subject.accept(Unit.INSTANCE);
                    return;
                }
        }
    }
}

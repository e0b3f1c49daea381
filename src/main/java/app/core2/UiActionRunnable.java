/*
 * Performs a UI step when an RxJava action runs, chosen by the constructor that built it. The
 * SilentActivity form shows a silent on or off toast and leaves the screen, and the
 * CallHistoryFragment form scrolls the history list to the top when its flag is set.
 */
package app.core2;

import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.SilentActivity;
import com.telvafen.sipphone.callhistory.CallHistoryFragment;
import com.telvafen.sipphone.hms.R;

import app.imaging.UiUtils;

public final class UiActionRunnable implements io.reactivex.rxjava3.functions.Action {

    public final int kind;
    public final Object target;
    public final boolean flag;

    public UiActionRunnable(SilentActivity silentActivity, boolean z) {
        this.kind = 0;
        this.target = silentActivity;
        this.flag = z;
    }

    public UiActionRunnable(boolean z, CallHistoryFragment callHistoryFragment) {
        this.kind = 1;
        this.flag = z;
        this.target = callHistoryFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SilentActivity silentActivity = (SilentActivity) this.target;
                boolean z = this.flag;

                // The flag picks the toast text: true shows silent_on_msg, false shows
                // silent_off_msg.
                UiUtils.showToast(silentActivity, z ? R.string.silent_on_msg : R.string.silent_off_msg);

                // After finishing, moveTaskToBack(true) sends the whole task to the background
                // even when this activity is not its root.
                silentActivity.finish();
                silentActivity.moveTaskToBack(true);
                break;
            default:
                boolean z2 = this.flag;
                CallHistoryFragment callHistoryFragment = (CallHistoryFragment) this.target;

                // A false flag does nothing; a true one casts the binding's c view to
                // RecyclerView, so the layout must hold a list there.
                if (z2) {
                    androidx.lifecycle.a1_2 smsCallStateHolder = callHistoryFragment.binding;
                    le.h_2.b(smsCallStateHolder);
                    ((RecyclerView) smsCallStateHolder.c).scrollToPosition(0);
                    break;
                }
                break;
        }
    }
}

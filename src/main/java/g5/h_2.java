package g5;

import android.content.Context;

/** WorkManager's NetworkStateTracker as the merged code names it; used only by library-copy cases. */
public final class h_2 {
    public final Context context;
    public final Object taskExecutor;

    public h_2(Context context, Object taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}

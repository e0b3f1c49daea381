package g5;

import android.content.Context;

/**
 * WorkManager's broadcast-receiver constraint trackers as the merged code names them (kind 0:
 * battery charging, 1: battery not low, 2: storage not low); used only by library-copy cases.
 */
public final class a_2 {
    public final Context context;
    public final Object taskExecutor;
    public final int kind;

    public a_2(Context context, Object taskExecutor, int kind) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.kind = kind;
    }
}

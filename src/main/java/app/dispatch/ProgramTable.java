package app.dispatch;

import android.util.SparseArray;

/** ExoPlayer's TsExtractor as the merged code names it (its PID readers and pending PMT count); used only by library-copy cases. */
public final class ProgramTable {
    public final SparseArray<Object> streams = new SparseArray<>();
    public int entryCount;
}

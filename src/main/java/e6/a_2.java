package e6;

import java.util.ArrayDeque;
import java.util.Queue;

/** Glide's DiskCacheWriteLocker.WriteLockPool: a = the released locks kept for reuse. */
public final class a_2 {
    public final Queue<v5.c_2> a = new ArrayDeque<>();

    public a_2(int classId) {
    }
}

package v5;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** Glide's DiskCacheWriteLocker.WriteLock: a = the lock, b = interested threads. */
public final class c_2 {
    public final Lock a = new ReentrantLock();
    public int b;
}

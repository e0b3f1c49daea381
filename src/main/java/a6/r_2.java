package a6;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Glide's TransformationUtils lock as the merged code names it (class id 1: the NoLock used where
 * bitmap drawing needs no locking); used only by library-copy code.
 */
public final class r_2 implements Lock {
    public final int classId;

    public r_2(int classId) {
        this.classId = classId;
    }

    @Override
    public void lock() {
    }

    @Override
    public void lockInterruptibly() {
    }

    @Override
    public boolean tryLock() {
        return true;
    }

    @Override
    public boolean tryLock(long time, TimeUnit unit) {
        return true;
    }

    @Override
    public void unlock() {
    }

    @Override
    public Condition newCondition() {
        throw new UnsupportedOperationException("Should not be called");
    }
}

package app.schedule;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Objects;

/**
 * These fields are fixed during class initialization, and any failure there stops the class from
 * loading.
 */
public abstract class Schedulers {
    public static final Scheduler singleScheduler;
    public static final Scheduler computationScheduler;
    public static final Scheduler ioScheduler;

    static {
        ld.y_2 single;
        try {
            // Each supplier is read and null-checked in its own try block. Any Throwable goes to
            // od.e_2.d, and the result is thrown.
            single = SingleSupplier.supplier;
            Objects.requireNonNull(single, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw od.e_2.d(e);
        }
        singleScheduler = single;
        ld.e_2 computation;
        try {
            computation = ComputationSupplier.supplier;
            Objects.requireNonNull(computation, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw od.e_2.d(e);
        }
        computationScheduler = computation;
        ld.p_2 io;
        try {
            io = IoSupplier.supplier;
            Objects.requireNonNull(io, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw od.e_2.d(e);
        }
        ioScheduler = io;
        // read only for its class-initialization side effect
        int ignored = ld.c0_2.c;
        try {
            // The new-thread supplier is checked but never stored.
            Objects.requireNonNull(NewThreadSupplier.supplier, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw od.e_2.d(e);
        }
    }
}

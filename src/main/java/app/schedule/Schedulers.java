/*
 * Copies RxJava's single, computation and io schedulers into static fields once, when the class
 * first initializes. Each is read from its supplier class in that order. The trampoline and
 * new-thread schedulers are also touched but not stored.
 */
package app.schedule;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

public abstract class Schedulers {
    public static final Scheduler singleScheduler;
    public static final Scheduler computationScheduler;
    public static final Scheduler ioScheduler;

    static {
        Scheduler single;
        // Each lookup is null-checked, and any throwable goes through ExceptionHelper.wrapOrThrow
        // and is rethrown. A failure therefore aborts class initialization, and the first access
        // to Schedulers fails with ExceptionInInitializerError.
        try {
            single = SingleSupplier.supplier;
            Objects.requireNonNull(single, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        singleScheduler = single;
        Scheduler computation;
        try {
            computation = ComputationSupplier.supplier;
            Objects.requireNonNull(computation, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        computationScheduler = computation;
        Scheduler io;
        try {
            io = IoSupplier.supplier;
            Objects.requireNonNull(io, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        ioScheduler = io;
        // read only for its class-initialization side effect
        Scheduler ignored = TrampolineScheduler.instance();
        try {
            Objects.requireNonNull(NewThreadSupplier.supplier, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }
}

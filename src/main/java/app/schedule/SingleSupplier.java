/*
 * Holds RxJava's shared single-thread scheduler, read once at class initialization.
 */
package app.schedule;

public abstract class SingleSupplier {
    public static final io.reactivex.rxjava3.core.Scheduler supplier = io.reactivex.rxjava3.schedulers.Schedulers.single();
}

/*
 * Holds RxJava's shared computation scheduler, read once at class initialization.
 */
package app.schedule;

public abstract class ComputationSupplier {
    public static final io.reactivex.rxjava3.core.Scheduler supplier = io.reactivex.rxjava3.schedulers.Schedulers.computation();
}

/*
 * Holds RxJava's shared io scheduler, read once at class initialization.
 */
package app.schedule;

public abstract class IoSupplier {
    public static final io.reactivex.rxjava3.core.Scheduler supplier = io.reactivex.rxjava3.schedulers.Schedulers.io();
}

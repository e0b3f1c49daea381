/*
 * Holds device state in a BehaviorSubject created without a value, so subscribers receive nothing
 * until the first onNext and then always get the latest value. stateStream and its alias devices
 * are one view that drops consecutive values the comparer treats as equal.
 */
package app.calls;

public final class DeviceStateHolder {
    public final io.reactivex.rxjava3.subjects.BehaviorSubject stateSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged stateStream;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged devices;

    public DeviceStateHolder() {
        x7.e_2 selector = bd.f_2.a;
        this.stateStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(this.stateSubject, selector, bd.f_2.h);
        this.devices = this.stateStream;
    }
}

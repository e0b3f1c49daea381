/*
 * Adds to app.util.CommonUtils a helper that wraps any ObservableSource as an Observable.
 */
package helpers;

/** Another name for app.util.CommonUtils. */
public abstract class CommonUtils extends app.util.CommonUtils {
    public static io.reactivex.rxjava3.core.Observable toObservable(io.reactivex.rxjava3.core.ObservableSource source) {
        return io.reactivex.rxjava3.core.Observable.wrap(source);
    }
}

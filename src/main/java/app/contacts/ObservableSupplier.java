/*
 * RxJava function that null-checks its Observable input and then ignores it, always returning the
 * Observable given at construction. The kind field is stored but never read here.
 */
package app.contacts;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableSupplier implements Function {

    public final int kind;

    public final Observable observable;


    @Override
    public Object apply(final Object object) {

        // The check throws on a null input.
        Intrinsics.checkNotNullParameter((Observable) object, "it");

        return observable;
    }


    public ObservableSupplier(final Observable observable, final int kind) {

        this.kind = kind;
        this.observable = observable;
    }
}

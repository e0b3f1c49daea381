package a;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

import kotlin.Pair;

/** Static helpers the minifier gathered in one holder. */
public final class a_2 {
    /** The main thread, looked up once by the request code. */
    public static Thread b;

    private a_2() {
    }

    /** Each value of the source with the latest value of the other, as a pair; repeats dropped. */
    public static ObservableDistinctUntilChanged I(ObservableSource source, ObservableSource other) {
        Observable pairs = Observable.wrap(source).withLatestFrom(other, Pair::new);
        return new ObservableDistinctUntilChanged(pairs, Functions.identity(), ObjectHelper.equalsPredicate());
    }

    /** Hands a result to the fragment's parent fragment manager under the request key. */
    public static void E(Fragment fragment, String requestKey, Bundle result) {
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }
}

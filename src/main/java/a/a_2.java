package a;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import kotlin.Pair;

/** Static helpers the minifier gathered in one holder. */
public final class a_2 {
    /** The main thread, looked up once by the request code. */
    public static Thread b;

    private a_2() {
    }

    /**
     * Each value of the source with the latest value of the other, as a pair (RxKotlin's
     * withLatestFrom): every value, so a second tap on the same row or button counts too.
     */
    public static Observable I(ObservableSource source, ObservableSource other) {
        return Observable.wrap(source).withLatestFrom(other, Pair::new);
    }

    /** Hands a result to the fragment's parent fragment manager under the request key. */
    public static void E(Fragment fragment, String requestKey, Bundle result) {
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }
}

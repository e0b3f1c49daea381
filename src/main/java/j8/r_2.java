package j8;

import android.view.View;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

/** RxBinding's RxView under its minified name: the clicks of a view. */
public final class r_2 {
    private r_2() {
    }

    public static Observable<Unit> j(View view) {
        return RxView.clicks(view);
    }
}

package clicks;

import android.view.View;

import io.reactivex.rxjava3.core.Observable;

/** RxBinding's view clicks under the name the code uses. */
public final class ViewEvents {
    private ViewEvents() {
    }

    public static Observable clicks(View view) {
        return new ClickObservable(view);
    }
}

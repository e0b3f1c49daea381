package viewevents;

import android.view.View;

import clicks.ClickObservable;

/** RxBinding view events under the name the chat screens use. */
public final class ViewEvents {
    private ViewEvents() {
    }

    public static ClickObservable clicks(View view) {
        return new ClickObservable(view);
    }
}

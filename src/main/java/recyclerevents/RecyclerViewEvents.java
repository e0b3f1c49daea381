package recyclerevents;

import androidx.recyclerview.widget.RecyclerView;

import dispatch.ScrollEventObservable;

/** RxBinding's RxRecyclerView entry points under the name the code uses. */
public final class RecyclerViewEvents {
    private RecyclerViewEvents() {
    }

    public static ScrollEventObservable scrollEvents(RecyclerView view) {
        return new ScrollEventObservable(view);
    }
}

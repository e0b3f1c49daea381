/*
 * Turns the scrolling of a RecyclerView into a stream that fires when the last row comes into
 * view. Each subscription creates one Listener that owns one scroll listener. The Listener is
 * handed to the observer as its Disposable, and disposing it removes the scroll listener from the
 * view on the main thread.
 */
package recyclerevents;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** Scroll events of a RecyclerView with a LinearLayoutManager. */
public final class ScrollEvents {
    private ScrollEvents() {
    }

    /** Emits the position of the last row each time scrolling brings it into view. */
    public static Observable<Integer> visitedLast(RecyclerView view) {
        return new Observable<Integer>() {
            @Override
            protected void subscribeActual(Observer<? super Integer> observer) {
                // The Listener goes to onSubscribe before the scroll listener is added, so the
                // observer can dispose before any event arrives.
                Listener listener = new Listener(view, observer);
                observer.onSubscribe(listener);
                view.addOnScrollListener(listener.scrollListener);
            }
        };
    }

    static final class Listener extends MainThreadDisposable {
        final RecyclerView view;
        final RecyclerView.OnScrollListener scrollListener;
        /**
         * Holds the last visible position from the previous callback. It starts at -1, so the
         * first callback that shows the last row emits.
         */
        int lastSeen = -1;

        Listener(RecyclerView view, Observer<? super Integer> observer) {
            this.view = view;
            this.scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                    // Callbacks after disposal or without an adapter are ignored and leave
                    // lastSeen unchanged.
                    if (isDisposed() || adapter == null) {
                        return;
                    }
                    // Needs a LinearLayoutManager or a subclass, because the cast fails otherwise.
                    int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    // Emits once per arrival. With 10 rows, reaching position 9 emits 9, and later
                    // callbacks with 9 still last visible do not. Scrolling away and back emits
                    // again.
                    if (last != lastSeen && last == adapter.getItemCount() - 1) {
                        observer.onNext(last);
                    }
                    // This is updated on every callback, so leaving the last row re-arms the
                    // check.
                    lastSeen = last;
                }
            };
        }

        @Override
        protected void onDispose() {
            view.removeOnScrollListener(scrollListener);
        }
    }
}

/*
 * Emits the vertical scroll delta of the held RecyclerView each time it scrolls, by mapping
 * RxBinding's scroll events to their dy and passing them to the subscriber.
 */
package dispatch;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding4.recyclerview.RxRecyclerView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** The vertical scroll offsets (dy) of a RecyclerView, from RxBinding's scroll events. */
public final class ScrollEventObservable extends Observable {
    public final RecyclerView view;

    public ScrollEventObservable(RecyclerView view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // A new scroll-event chain is built for every subscriber; scrolling up gives a negative
        // dy.
        RxRecyclerView.scrollEvents(view).map(event -> event.getDy()).subscribe(observer);
    }
}

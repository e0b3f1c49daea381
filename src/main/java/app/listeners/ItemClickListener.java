/*
 * Turns item clicks of an adapter view into a stream of positions. onItemClick pushes each
 * position into a PublishSubject, and events wraps that subject's published form.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.rxobservable.EventStream;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** Emits the position of each clicked item (an AutoCompleteTextView's selected position stream). */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public static final String TAG = "SoftPhone.".concat("ItemClickListener");
    /**
     * A PublishSubject keeps no history, so a subscriber sees only the positions clicked after it
     * subscribed.
     */
    public final PublishSubject clicks = PublishSubject.create();
    public final EventStream events = new EventStream(clicks.publish());

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        clicks.onNext(position);
    }
}

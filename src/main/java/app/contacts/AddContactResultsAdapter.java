/*
 * Turns a list of CreateContactResult into padded text rows reading "phonebook: status". Only rows
 * whose status is a Failure react to taps, and a tap pushes that row's result into
 * selectionEvents.
 */
package app.contacts;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;

/** One row per phonebook with the outcome of its save; a failed row emits its result when tapped. */
public final class AddContactResultsAdapter extends RecyclerView.Adapter<AddContactResultsAdapter.Row> {
    /**
     * Starts empty, so getItemCount is 0 until a list is assigned; every item must be a
     * CreateContactResult, since the bind casts it.
     */
    public List results = Collections.emptyList();
    public final PublishSubject selectionEvents = PublishSubject.create();

    static final class Row extends RecyclerView.ViewHolder {
        Row(TextView view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(0, 8, 0, 8);
        return new Row(view);
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        CreateContactResult result = (CreateContactResult) results.get(position);
        TextView view = (TextView) holder.itemView;
        boolean failed = result.status instanceof Failure;
        // A failed row shows its error's message and any other status shows as itself: a Failure
        // with message m for phonebook P reads "P: m".
        Object status = failed ? ((Failure) result.status).error.getMessage() : result.status;
        view.setText(result.phonebook + ": " + status);
        // Holders are recycled, so non-failed rows must clear the listener, or a row that once
        // showed a failure would keep emitting.
        view.setOnClickListener(failed ? v -> selectionEvents.onNext(result) : null);
        // setOnClickListener makes the view clickable even when given null, so clickability is set
        // again here to match the status.
        view.setClickable(failed);
    }
}

package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.Subject;

/** Emits the list's vertical scroll offset after each scroll. */
public final class ChatListener extends RecyclerView.OnScrollListener {
    public final Subject events = new Subject();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        events.onNext(recyclerView.computeVerticalScrollOffset());
    }
}

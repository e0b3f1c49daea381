package app.util2;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.functions.Action;

/** Kind 12: takes the scroll listener off the list when its stream is disposed. */
public final class DispatchAction implements Action {
    public final RecyclerView view;
    public final int kind;
    public final RecyclerView.OnScrollListener listener;

    public DispatchAction(RecyclerView view, int kind, RecyclerView.OnScrollListener listener) {
        this.view = view;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        view.removeOnScrollListener(listener);
    }
}

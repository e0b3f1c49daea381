package app.core2;

import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.callhistory.CallHistoryFragment;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs once the call history list shows new data: when the data came from a new search, the list
 * goes back to its top.
 */
public final class UpdateCompletedAction implements Action {
    public final boolean scrollToTop;
    public final CallHistoryFragment fragment;

    public UpdateCompletedAction(boolean scrollToTop, CallHistoryFragment fragment) {
        this.scrollToTop = scrollToTop;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (scrollToTop && fragment.binding != null) {
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) fragment.binding.c).getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPosition(0);
            }
        }
    }
}

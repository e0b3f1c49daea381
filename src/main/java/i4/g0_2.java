package i4;

import androidx.recyclerview.widget.RecyclerView;

/* Runs work on the RecyclerView's next frame, where adapter notifications are allowed. */
public final class g0_2 {
    public final RecyclerView a;

    public g0_2(RecyclerView recyclerView) {
        this.a = recyclerView;
    }

    public final void a(Runnable runnable) {
        a.post(runnable);
    }
}

package androidx.recyclerview.widget;

import android.view.View;

/** RecyclerView's ViewBoundsCheck.Callback: the parent's bounds and a child's (a end, d start; b/e a child's start/end; c a child). */
public interface y1_2 {
    int a();

    int b(View view);

    View c(int index);

    int d();

    int e(View view);
}

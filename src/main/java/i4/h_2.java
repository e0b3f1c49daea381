/*
 * Collects, in child order, the keys of the attached rows whose hit rectangles intersect a band;
 * f_2 passes these to the tracker on each move.
 */
package i4;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.selection.AdapterItemIds;

/* The list as a band selection sees it: the keys of the rows a rectangle touches. */
public final class h_2 {
    public final RecyclerView a;
    public final int b;
    public final AdapterItemIds c;
    public final e9.c_2 d;

    public h_2(RecyclerView recyclerView, int overlayId, AdapterItemIds keys, e9.c_2 predicate) {
        this.a = recyclerView;
        this.b = overlayId;
        this.c = keys;
        this.d = predicate;
    }

    public final List<Long> e(Rect band) {
        ArrayList<Long> keys = new ArrayList<>();
        Rect bounds = new Rect();
        // Only attached children are checked, so rows scrolled out of view are never found.
        for (int i = 0; i < a.getChildCount(); i++) {
            View child = a.getChildAt(i);
            child.getHitRect(bounds);
            int position = a.getChildAdapterPosition(child);
            // A row is skipped if it has no adapter position, does not touch the band, or
            // d.h(position) is false; a null key is dropped too.
            if (position != RecyclerView.NO_POSITION && Rect.intersects(bounds, band) && d.h(position)) {
                Long key = c.x0(position);
                if (key != null) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }
}

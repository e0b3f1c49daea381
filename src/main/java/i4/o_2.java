package i4;

import androidx.recyclerview.widget.RecyclerView;

import app.selection.AdapterItemIds;

/* Tells the adapter that a row changed when its key is selected or deselected, so the row is bound again. */
public final class o_2 extends i0_2 {
    public static final String SELECTION_CHANGED_MARKER = "Selection-HasChanged";
    public final AdapterItemIds a;
    public final RecyclerView.Adapter b;
    public final g0_2 c;

    public o_2(j tracker, AdapterItemIds keys, RecyclerView.Adapter adapter, g0_2 poster) {
        this.a = keys;
        this.b = adapter;
        this.c = poster;
        tracker.b.add(this);
    }

    @Override
    public final void a(Object key, boolean selected) {
        int count = b.getItemCount();
        for (int position = 0; position < count; position++) {
            if (key.equals(a.x0(position))) {
                int changed = position;
                c.a(() -> b.notifyItemChanged(changed, SELECTION_CHANGED_MARKER));
                return;
            }
        }
    }
}

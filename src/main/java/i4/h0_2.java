package i4;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q0_2;

import app.dispatch.f0_2;
import app.selection.AdapterItemIds;
import f2.f1_2;

/*
 * The settings a selection tracker is built from: the list (a), its adapter (b), context (c), id (d),
 * key storage (e), predicate (f), operation monitor (g), key provider (h), item lookup (i), focus
 * delegate (j), item activation (k), drag start (l) and context click (m) listeners, band predicate
 * (n) and overlay (o), and the tool types handled as touch (p) and as mouse (q).
 */
public final class h0_2 {
    public final RecyclerView a;
    public final RecyclerView.Adapter b;
    public final Context c;
    public final String d = "selection";
    public final f1_2 e;
    public e9.c_2 f;
    public final f0_2 g = new f0_2();
    public final AdapterItemIds h;
    public final q0_2 i;
    public f1_2 j = new f1_2(24);
    public f1_2 k;
    public f1_2 l;
    public f1_2 m;
    public final a_2 n;
    public final int o = 0;
    public final int[] p = {1, 0};
    public final int[] q = {3};

    public h0_2(RecyclerView recyclerView, AdapterItemIds keys, q0_2 lookup, f1_2 storage) {
        this.a = recyclerView;
        this.b = recyclerView.getAdapter();
        this.c = recyclerView.getContext();
        this.h = keys;
        this.i = lookup;
        this.e = storage;
        this.n = new a_2(recyclerView);
    }
}

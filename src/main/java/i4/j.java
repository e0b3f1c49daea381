package i4;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.selection.AdapterItemIds;
import f2.f1_2;

/*
 * The selection tracker: the selected keys (a), its observers (b), the predicate (d) that says
 * which keys may change and whether several may be selected, and the adapter observer (f).
 */
public final class j implements e0_2 {
    public final f0_2 a = new f0_2();
    public final ArrayList<i0_2> b = new ArrayList<>();
    public final String c;
    public final e9.c_2 d;
    public final f1_2 e;
    public final RecyclerView.AdapterDataObserver f;
    public final AdapterItemIds g;

    public j(String tag, AdapterItemIds keys, e9.c_2 predicate, f1_2 storage) {
        this.c = tag;
        this.g = keys;
        this.d = predicate;
        this.e = storage;
        this.f = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                for (i0_2 observer : b) {
                    observer.d();
                }
            }
        };
    }

    public final boolean hasSelection() {
        return !a.isEmpty();
    }

    public final boolean isSelected(Object key) {
        return a.contains(key);
    }

    /* Selects the key when the predicate allows it; one key only unless several may be selected. */
    public final boolean select(Long key) {
        if (a.contains(key) || !d.i(key, true)) {
            return false;
        }
        if (!d.g() && hasSelection()) {
            clearQuietly();
        }
        a.a.add(key);
        j(key, true);
        k();
        return true;
    }

    public final boolean deselect(Long key) {
        if (!a.contains(key) || !d.i(key, false)) {
            return false;
        }
        a.a.remove(key);
        j(key, false);
        k();
        return true;
    }

    /* Clears the selection and tells the observers. */
    public final void b() {
        if (!hasSelection()) {
            return;
        }
        clearQuietly();
        for (i0_2 observer : b) {
            observer.c();
        }
        k();
    }

    private void clearQuietly() {
        ArrayList<Long> keys = new ArrayList<>(a.a);
        a.a.clear();
        for (Long key : keys) {
            j(key, false);
        }
    }

    public final void j(Object key, boolean selected) {
        for (int i = b.size() - 1; i >= 0; i--) {
            b.get(i).a(key, selected);
        }
    }

    public final void k() {
        for (int i = b.size() - 1; i >= 0; i--) {
            b.get(i).b();
        }
    }

    @Override
    public final boolean d() {
        return hasSelection();
    }

    @Override
    public final void c() {
        b();
    }
}

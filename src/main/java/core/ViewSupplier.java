package core;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding4.recyclerview.RxRecyclerView;

import io.reactivex.rxjava3.functions.Supplier;

/** Suppliers of a view's event stream, merged; kind 4: the scroll events of a RecyclerView. */
public final class ViewSupplier implements Supplier {
    public final int kind;
    public final Object view;

    public ViewSupplier(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                return RxRecyclerView.scrollEvents((RecyclerView) view);
        }
    }
}

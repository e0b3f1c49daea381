package history;

import com.jakewharton.rxbinding4.recyclerview.RecyclerViewScrollEvent;

import io.reactivex.rxjava3.functions.Function;

/** Whether the call list, after a scroll, shows its first row (nothing above to scroll back to). */
public final class LayoutChangeMapper implements Function {
    public static final LayoutChangeMapper INSTANCE = new LayoutChangeMapper();

    @Override
    public final Object apply(Object obj) {
        return !((RecyclerViewScrollEvent) obj).getView().canScrollVertically(-1);
    }
}

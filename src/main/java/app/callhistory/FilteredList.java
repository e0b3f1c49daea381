package app.callhistory;

import java.util.List;

/** A list with the filter flag it was made under. */
public final class FilteredList {
    public final List items;
    public final boolean flag;

    public FilteredList(List items, boolean flag) {
        this.items = items;
        this.flag = flag;
    }
}

package androidx.recyclerview.widget;

import android.content.Context;

/** A divider between the rows of a vertical list, as the schedule screen adds to its participants. */
public final class s_2 extends DividerItemDecoration {
    public s_2(Context context) {
        super(context, VERTICAL);
    }
}

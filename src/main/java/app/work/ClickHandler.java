package app.work;

import android.content.Context;

import java.util.ArrayList;

/**
 * AppCompat's SupportActionModeWrapper.CallbackWrapper as the merged code names it: the wrapped
 * callback, the context, one wrapper per action mode and one per menu; used only by library-copy cases.
 */
public final class ClickHandler {
    public final Object callback;
    public final Context context;
    public final ArrayList<l.e_2> wrappers = new ArrayList<>();
    public final b0.k_2 menus = new b0.k_2();

    public ClickHandler(Context context, Object callback) {
        this.context = context;
        this.callback = callback;
    }

    /** The wrapper of this action mode, matched by identity and made on first use. */
    public l.e_2 getActionModeWrapper(l.a_2 actionMode) {
        for (l.e_2 wrapper : wrappers) {
            if (wrapper != null && wrapper.b == actionMode) {
                return wrapper;
            }
        }
        l.e_2 wrapper = new l.e_2(context, actionMode);
        wrappers.add(wrapper);
        return wrapper;
    }
}

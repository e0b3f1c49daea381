package l;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/** AppCompat's SupportActionModeWrapper (b: the wrapped action mode) as the merged code names it; used only by library-copy cases. */
public class e_2 extends SupportActionModeWrapper {
    public final a_2 b;

    public e_2(Context context, a_2 supportActionMode) {
        super(context, supportActionMode);
        this.b = supportActionMode;
    }
}

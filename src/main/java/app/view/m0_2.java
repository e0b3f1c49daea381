package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** androidx.core's ViewCompat (a: its animator map, a(View): animate) as the merged code names it; used only by library-copy cases. */
public final class m0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private m0_2() {
    }

    public static v0_2 a(View view) {
        return new v0_2(ViewCompat.animate(view));
    }
}

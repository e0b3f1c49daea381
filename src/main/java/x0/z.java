package x0;

import android.view.View;

import androidx.core.view.ViewCompat;

/** androidx.core's ViewCompat insets helpers as the merged code names them; used only by library-copy cases. */
public final class z {
    private z() {
    }

    public static void c(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}

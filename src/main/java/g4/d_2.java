package g4;

import android.view.View;

/** An accessibility view command under its minified name: c performs it on the view and tells whether it applied. */
public interface d_2 {
    boolean c(View view);
}

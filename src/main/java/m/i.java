package m;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** AppCompat's MenuBuilder as the merged code names it; used only by library-copy cases. */
public class i extends MenuBuilder {
    public i(Context context) {
        super(context);
    }
}

package m;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

/** AppCompat's MenuWrapperICS as the merged code names it; used only by library-copy cases. */
public class v_2 extends MenuWrapperICS {
    public v_2(Context context, i menu) {
        super(context, menu);
    }
}

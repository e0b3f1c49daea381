package m;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

/** AppCompat's MenuItemWrapperICS as the merged code names it; used only by library-copy cases. */
public class o_2 extends MenuItemWrapperICS {
    public o_2(Context context, q0.a_2 item) {
        super(context, item);
    }
}

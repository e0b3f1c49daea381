package app.sync;

import android.content.Context;
import android.net.ConnectivityManager;

import com.bumptech.glide.util.GlideSuppliers;

/** The supplier of the system ConnectivityManager for the connectivity monitor (ChainedTask variant 0). */
public final class KeypadViewModel implements GlideSuppliers.GlideSupplier {
    public final Context context;
    public final boolean flag;

    public KeypadViewModel(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }

    @Override
    public Object get() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}

package androidx.lifecycle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class c0_2 implements Observer {
    /**
     * Starts at -1 so the first call delivers, unless the source's version is also -1.
     */
    public int c = -1;
    public final LiveData a;
    public final Observer b;

    public c0_2(LiveData source, Observer observer) {
        this.a = source;
        this.b = observer;
    }

    // Forwards the value only when the source's version changed since the last delivery.
    @Override
    public final void onChanged(Object o) {
        int version = this.c;
        int currentVersion = this.a.getVersion();
        if (version != currentVersion) {
            this.c = currentVersion;
            this.b.onChanged(o);
        }
    }
}

package androidx.lifecycle;

import data.VersionedData;
import observers.ValueObserver;

public final class c0_2 implements f0_2 {
    /**
     * Starts at -1 so the first call delivers, unless the source's version is also -1.
     */
    public int c = -1;
    public final VersionedData a;
    public final ValueObserver b;

    public c0_2(VersionedData source, ValueObserver observer) {
        this.a = source;
        this.b = observer;
    }

    // Forwards the value only when the source's version changed since the last delivery.
    @Override
    public final void c(Object o) {
        int version = this.c;
        int currentVersion = this.a.version;
        if (version != currentVersion) {
            this.c = currentVersion;
            this.b.onChanged(o);
        }
    }
}

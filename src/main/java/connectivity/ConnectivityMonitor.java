package connectivity;

import app.sync.GroupFilterAdapter;

import lazy.LazySupplier;

/**
 * The framework connectivity monitor (API 24+) of ChainedTask variant 0: whether the network is
 * up (b), the ConnectivityManager supplier (d) and the default-network callback it registers (e),
 * which tells the listener of every change.
 */
public final class ConnectivityMonitor {
    public boolean b;
    public final LazySupplier d;
    public final ConnectivityCallback e;
    public final GroupFilterAdapter listener;

    public ConnectivityMonitor(LazySupplier connectivityManager, GroupFilterAdapter listener) {
        this.d = connectivityManager;
        this.listener = listener;
        this.e = new ConnectivityCallback(this);
    }
}

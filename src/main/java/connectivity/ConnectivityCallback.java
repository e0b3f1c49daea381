/*
 * Turns default-network callbacks into true or false posts on the main looper, where the monitor's
 * b flag is updated and its listener is told.
 */
package connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

/** The default-network callback of a ConnectivityMonitor: availability changes reach its listener on the main thread. */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityMonitor monitor;

    public ConnectivityCallback(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        post(true);
    }

    @Override
    public void onLost(Network network) {
        post(false);
    }

    private void post(boolean connected) {
        // Both callbacks post, so monitor.b is read and written only on the main thread; a
        // repeated onAvailable while b is already true changes nothing, so the listener hears each
        // transition once.
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean wasConnected = monitor.b;
            monitor.b = connected;
            if (wasConnected != connected) {
                monitor.listener.onConnectivityChanged(connected);
            }
        });
    }
}

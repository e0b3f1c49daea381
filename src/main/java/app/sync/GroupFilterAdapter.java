package app.sync;

import com.bumptech.glide.manager.ConnectivityMonitor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The listener of the connectivity monitor (ChainedTask variant 0): a change is handed, on the
 * main thread, to every listener registered in the task (its second set) at that moment.
 */
public final class GroupFilterAdapter implements ConnectivityMonitor.ConnectivityListener {
    public final ChainedTask owner;

    public GroupFilterAdapter(ChainedTask owner) {
        this.owner = owner;
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        List toNotify;
        synchronized (owner) {
            toNotify = new ArrayList((HashSet) owner.second);
        }
        for (Object listener : toNotify) {
            ((ConnectivityMonitor.ConnectivityListener) listener).onConnectivityChanged(isConnected);
        }
    }
}

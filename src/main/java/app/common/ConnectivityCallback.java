/*
 * Forwards system network callbacks to a NetworkStateNotifier. Each of onAvailable, onLost and
 * onUnavailable logs its own name at Info and then asks the notifier to re-read the active
 * network. The callback keeps no network state of its own: the notifier classifies the network
 * from ConnectivityManager and publishes only when the type changes.
 */
package app.common;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkStateNotifier notifier;
    public final String TAG;

    public ConnectivityCallback(NetworkStateNotifier networkStateNotifier) {
        this.notifier = networkStateNotifier;
        // Log tag is the notifier's tag with ".NetworkCallback" appended, so these lines group
        // under the notifier in logs.
        this.TAG = StringUtils.concat(NetworkStateNotifier.TAG, ".NetworkCallback");
    }

    @Override
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Logger logger = AppLog.logger;
        LogLevel logLevel = LogLevel.Info;
        // Two gates apply: the global AppLog.level first, then the installed logger's own
        // minLevel. With no logger set, output goes to Android's Log at priority 4 (INFO).
        if (AppLog.level.compareTo(logLevel) <= 0) {
            Logger logger2 = AppLog.logger;
            if (logger2 != null) {
                if (logger2.minLevel.compareTo(logLevel) <= 0) {
                    logger2.sink.log(logLevel, this.TAG, "onAvailable");
                }
            } else {
                Log.println(4, this.TAG, "onAvailable");
            }
        }
        // Passes false so the notifier emits only if the re-read type differs from the last one
        // published. A repeated onAvailable for the same Wi-Fi network therefore emits nothing.
        this.notifier.updateNetworkState(false);
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Logger logger = AppLog.logger;
        LogLevel logLevel = LogLevel.Info;
        if (AppLog.level.compareTo(logLevel) <= 0) {
            Logger logger2 = AppLog.logger;
            if (logger2 != null) {
                if (logger2.minLevel.compareTo(logLevel) <= 0) {
                    logger2.sink.log(logLevel, this.TAG, "onLost");
                }
            } else {
                Log.println(4, this.TAG, "onLost");
            }
        }
        // Losing a network also triggers a fresh read; if another network is now active, its type
        // is published instead of NONE.
        this.notifier.updateNetworkState(false);
    }

    @Override
    public void onUnavailable() {
        Logger logger = AppLog.logger;
        LogLevel logLevel = LogLevel.Info;
        if (AppLog.level.compareTo(logLevel) <= 0) {
            Logger logger2 = AppLog.logger;
            if (logger2 != null) {
                if (logger2.minLevel.compareTo(logLevel) <= 0) {
                    logger2.sink.log(logLevel, this.TAG, "onUnavailable");
                }
            } else {
                Log.println(4, this.TAG, "onUnavailable");
            }
        }
        // Called without a Network argument, so there is nothing to null-check before re-reading
        // the state.
        this.notifier.updateNetworkState(false);
    }

}

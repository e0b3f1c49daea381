/*
 * Tracks which kind of network the device uses and publishes it as a RingerMode stream. start
 * registers a ConnectivityCallback for the default network and publishes a first reading. The
 * callback then calls updateNetworkState on changes; it classifies the active network by transport
 * and emits to a BehaviorSubject only when the type differs. Subscribers read networkState on the
 * main thread, and release unregisters the callback. A second start before release, or a release
 * without start, only logs a warning.
 */
package app.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.util.Log;

import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;
import androidx.core.content.ContextCompat;
import app.telephony.Initable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class NetworkStateNotifier implements Initable {

    /**
     * Also the prefix of ConnectivityCallback's tag.
     */
    public static final String TAG = "3CXPhone.".concat("NetworkStateNotifier");
    /**
     * Set by start and cleared by release; it turns repeated start or release calls into warnings
     * instead of double registration.
     */
    public boolean registered;
    /**
     * True only while a callback is actually registered with ConnectivityManager, so release
     * unregisters only in that case.
     */
    public boolean defaultCallbackRegistered;
    public final Context context;
    /**
     * Last published type, starting at NONE; updateNetworkState compares against it to drop
     * duplicates.
     */
    public RingerMode networkType;
    /**
     * A BehaviorSubject replays its latest value, so a late subscriber immediately gets the
     * current network type.
     */
    public final BehaviorSubject stateRelay;
    public final ConnectivityCallback callback;
    public final Observable stateObservable;
    public final Observable networkState;

    public NetworkStateNotifier(Context context) {
        this.context = context;
        this.networkType = RingerMode.NONE;
        this.stateRelay = BehaviorSubject.create();
        this.callback = new ConnectivityCallback(this);
        // Emissions can come from any calling thread; observeOn moves delivery to the main thread.
        // networkState is the same observable.
        this.stateObservable = this.stateRelay.observeOn(AndroidSchedulers.mainThread());
        this.networkState = this.stateObservable;
    }

    @Override
    public void start() {
        Logger logger = AppLog.logger;
        LogLevel logLevel = LogLevel.Debug;
        // Same two-step gate as the other log calls: global AppLog.level, then the logger's
        // minLevel. Without a logger, Android's Log is used, with priority 3 for Debug, 4 for
        // Info, 5 for Warning and 6 for Error.
        if (AppLog.level.compareTo(logLevel) <= 0) {
            Logger logger2 = AppLog.logger;
            if (logger2 != null) {
                if (logger2.minLevel.compareTo(logLevel) <= 0) {
                    logger2.sink.log(logLevel, TAG, "init");
                }
            } else {
                Log.println(3, TAG, "init");
            }
        }

        if (this.registered == false) {
            Logger logger3 = AppLog.logger;
            LogLevel logLevel2 = LogLevel.Info;
            if (AppLog.level.compareTo(logLevel2) <= 0) {
                Logger logger4 = AppLog.logger;
                if (logger4 != null) {
                    if (logger4.minLevel.compareTo(logLevel2) <= 0) {
                        logger4.sink.log(logLevel2, TAG, "registerCb");
                    }
                } else {
                    Log.println(4, TAG, "registerCb");
                }
            }
            ConnectivityManager connectivityManager =
                    ContextCompat.getSystemService(this.context, ConnectivityManager.class);
            // Without the system service, no callback is registered, but a first reading is still
            // attempted and registered is still set. release will then skip unregistering.
            if (connectivityManager == null) {

                Logger logger5 = AppLog.logger;
                LogLevel logLevel3 = LogLevel.Error;
                if (AppLog.level.compareTo(logLevel3) <= 0) {
                    Logger logger6 = AppLog.logger;
                    if (logger6 != null) {
                        if (logger6.minLevel.compareTo(logLevel3) <= 0) {
                            logger6.sink.log(
                                    logLevel3,
                                    TAG,
                                    "registerCb - Cannot obtain CONNECTIVITY_SERVICE");
                        }
                    } else {
                        Log.println(
                                6,
                                TAG,
                                "registerCb - Cannot obtain CONNECTIVITY_SERVICE");
                    }
                }
            } else {
                // Listens to the system default network only, so changes to other networks do not
                // reach the callback.
                connectivityManager.registerDefaultNetworkCallback(this.callback);
                this.defaultCallbackRegistered = true;
            }

            // force=true publishes even when the reading equals the initial NONE. With no network,
            // mode NONE equals networkType NONE and would otherwise be dropped, leaving
            // subscribers without a value.
            updateNetworkState(true);

            // Set only after the first reading, so a second start takes the warning branch below.
            registered = true;
            return;
        }


        Logger logger7 = AppLog.logger;
        LogLevel logLevel5 = LogLevel.Warning;
        if (AppLog.level.compareTo(logLevel5) <= 0) {
            Logger logger8 = AppLog.logger;
            if (logger8 != null) {
                if (logger8.minLevel.compareTo(logLevel5) <= 0) {
                    logger8.sink.log(
                            logLevel5,
                            TAG,
                            "multiple start call");
                }
            } else {
                Log.println(
                        5,
                        TAG,
                        "multiple start call");
            }
        }

        return;
    }

    public final void updateNetworkState(boolean force) {


        ConnectivityManager connectivityManager =
                ContextCompat.getSystemService(this.context, ConnectivityManager.class);
        // Without the service, this returns without emitting and networkType keeps its previous
        // value.
        if (connectivityManager == null) {
            Logger logger = AppLog.logger;
            LogLevel logLevel = LogLevel.Error;
            if (AppLog.level.compareTo(logLevel) <= 0) {
                Logger logger2 = AppLog.logger;
                if (logger2 != null) {
                    if (logger2.minLevel.compareTo(logLevel) <= 0) {
                        logger2.sink.log(
                                logLevel,
                                TAG,
                                "Cannot obtain CONNECTIVITY_SERVICE");
                    }
                } else {
                    Log.println(
                            6,
                            TAG,
                            "Cannot obtain CONNECTIVITY_SERVICE");
                }
            }
            return;
        }
        
        RingerMode mode = RingerMode.NONE;
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No active or no connected network yields NONE, which is still published if it differs
        // from the last type.
        if (info != null && info.isConnected()) {
            Network network = connectivityManager.getActiveNetwork();

            if (network != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                // Unknown capabilities end the update with no emission, even when force is true,
                // so the previous type stays current.
                if (capabilities == null) {
                    Logger logger3 = AppLog.logger;
                    LogLevel logLevel3 = LogLevel.Error;
                    if (AppLog.level.compareTo(logLevel3) <= 0) {
                        Logger logger4 = AppLog.logger;
                        if (logger4 != null) {
                            if (logger4.minLevel.compareTo(logLevel3) <= 0) {
                                logger4.sink.log(
                                        logLevel3,
                                        TAG,
                                        "network is unknown");
                            }
                        } else {
                            Log.println(
                                    6,
                                    TAG,
                                    "network is unknown");
                        }
                    }
                    return;
                }

                // Transport constants: 1 is Wi-Fi, 3 is Ethernet and 0 is cellular. The order sets
                // priority when a network reports several: Wi-Fi beats Ethernet, and Ethernet
                // beats cellular.
                if (capabilities.hasTransport(1)) {
                    mode = RingerMode.WIFI;
                } else if (capabilities.hasTransport(3)) {
                    mode = RingerMode.ETHERNET;
                } else if (capabilities.hasTransport(0)) {
                    mode = RingerMode.MOBILE;
                } else {
                    // Any other transport, such as Bluetooth (2), is reported as OTHER.
                    mode = RingerMode.OTHER;
                }
            } else {
                mode = RingerMode.NONE;
            }
        } else {
            mode = RingerMode.NONE;
        }

        // Duplicates are dropped unless forced. For example, WIFI followed by WIFI with
        // force=false returns here, while WIFI followed by MOBILE is stored and emitted.
        if (this.networkType == mode && !force) {
            return;
        }
        this.networkType = mode;
        Logger logger5 = AppLog.logger;
        LogLevel logLevel5 = LogLevel.Info;
        if (AppLog.level.compareTo(logLevel5) <= 0) {
            Logger logger6 = AppLog.logger;
            if (logger6 != null) {
                if (logger6.minLevel.compareTo(logLevel5) <= 0) {
                    logger6.sink.log(
                            logLevel5,
                            TAG,
                            "Network status has changed, state=" + mode);
                }
            } else {
                Log.println(
                        4,
                        TAG,
                        "Network status has changed, state=" + mode);
            }
        }
        // Emits the stored value on the caller's thread; stateObservable moves it to the main
        // thread for subscribers.
        this.stateRelay.onNext(this.networkType);
    }

    @Override
    public void release() {

        Logger logger = AppLog.logger;
        LogLevel logLevel = LogLevel.Debug;
        if (AppLog.level.compareTo(logLevel) <= 0) {
            Logger logger2 = AppLog.logger;
            if (logger2 != null) {
                if (logger2.minLevel.compareTo(logLevel) <= 0) {
                    logger2.sink.log(logLevel, TAG, "release");
                }
            } else {
                Log.println(3, TAG, "release");
            }
        }

        if (this.registered) {
            Logger logger3 = AppLog.logger;
            LogLevel logLevel2 = LogLevel.Info;
            if (AppLog.level.compareTo(logLevel2) <= 0) {
                Logger logger4 = AppLog.logger;
                if (logger4 != null) {
                    if (logger4.minLevel.compareTo(logLevel2) <= 0) {
                        logger4.sink.log(logLevel2, TAG, "unregisterCb");
                    }
                } else {
                    Log.println(4, TAG, "unregisterCb");
                }
            }

            // Unregisters only what start actually registered, since start may have found no
            // ConnectivityManager.
            if (this.defaultCallbackRegistered) {
                ConnectivityManager connectivityManager =
                        ContextCompat.getSystemService(this.context, ConnectivityManager.class);
                // If the service is missing now, defaultCallbackRegistered stays true while
                // registered is cleared below. A later start registers again and sets it true once
                // more.
                if (connectivityManager == null) {
                    Logger logger5 = AppLog.logger;
                    LogLevel logLevel3 = LogLevel.Error;
                    if (AppLog.level.compareTo(logLevel3) <= 0) {
                        Logger logger6 = AppLog.logger;
                        if (logger6 != null) {
                            if (logger6.minLevel.compareTo(logLevel3) <= 0) {
                                logger6.sink.log(
                                        logLevel3,
                                        TAG,
                                        "unregisterCb - Cannot obtain CONNECTIVITY_SERVICE");
                            }
                        } else {
                            Log.println(
                                    6,
                                    TAG,
                                    "unregisterCb - Cannot obtain CONNECTIVITY_SERVICE");
                        }
                    }
                } else {
                    connectivityManager.unregisterNetworkCallback(this.callback);
                    this.defaultCallbackRegistered = false;
                }
            }

            // Cleared even if unregistering failed, so start can run its registration branch
            // again.
            this.registered = false;
            return;
        }


        // Reached when release is called without a matching start; nothing is unregistered.
        Logger logger9 = AppLog.logger;
        LogLevel logLevel5 = LogLevel.Warning;
        if (AppLog.level.compareTo(logLevel5) <= 0) {
            Logger logger10 = AppLog.logger;
            if (logger10 != null) {
                if (logger10.minLevel.compareTo(logLevel5) <= 0) {
                    logger10.sink.log(
                            logLevel5,
                            TAG,
                            "multiple stop call");
                }
            } else {
                Log.println(
                        5,
                        TAG,
                        "multiple stop call");
            }
        }


        return;
    }

}

/*
 * Turns Android audio-device callbacks into events on an RxJava emitter. Each callback logs how
 * many devices were reported. It then collects the AudioDeviceInfo array into a Set through
 * CallMapper.TO_DEVICE_INFO and emits one Pair on the emitter given at construction. The Pair is
 * tagged DeviceChange.Add for additions and DeviceChange.Substract for removals. No state is kept
 * between callbacks, so every callback produces exactly one emission.
 */
package app.calls;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import com.telvafen.sipphone.Logger;
import io.reactivex.rxjava3.core.ObservableEmitter;
import le.Intrinsics;
import kotlin.Pair;

import java.util.Set;

public final class AudioDeviceListener extends AudioDeviceCallback {
    /**
     * Receives one Pair per callback; the creator of this listener owns the emitter and decides
     * which observable it feeds.
     */
    public final ObservableEmitter eventSink;
    public final AudioDeviceManager routeManager;

    public AudioDeviceListener(AudioDeviceManager audioDeviceManager, ObservableEmitter statusConsumer) {
        this.routeManager = audioDeviceManager;
        this.eventSink = statusConsumer;
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        // Android passes a non-null array; a null here throws before anything is logged or
        // emitted.
        Intrinsics.checkNotNullParameter(addedDevices, "addedDevices");
        Logger logger = AppLog.logger;
        String str = AudioDeviceManager.TAG;
        LogLevel logLevel = LogLevel.Verbose;
        // The logging is gated twice: the global AppLog level must allow Verbose, and then either
        // the configured logger's own level must allow it, or, when no logger is set, the message
        // goes to Android's Log.println with priority 2, which is VERBOSE.
        if (AppLog.level.compareTo(logLevel) <= 0) {
            Logger logger2 = AppLog.logger;
            if (logger2 != null) {
                if (logger2.level.compareTo(logLevel) <= 0) {
                    String message = ValueUtils.concatIntString(addedDevices.length, "onAudioDevicesAdded ");
                    logger2.compositeSink.log(logLevel, str, message);
                }
            } else {
                Log.println(2, str, "onAudioDevicesAdded " + addedDevices.length);
            }
        }
        this.routeManager.getClass();
        // An empty array still goes through this path and yields an event carrying an empty set.
        Set set = te.p_2.c0(te.p_2.W(yd.l_2.j0(addedDevices), CallMapper.TO_DEVICE_INFO));
        // The DeviceChange tag is what lets one stream carry both additions and removals, so
        // subscribers must read the first element of the Pair before applying the set.
        Pair pair = new Pair(DeviceChange.Add, set);
        this.eventSink.onNext(pair);
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        Intrinsics.checkNotNullParameter(removedDevices, "removedDevices");
        Logger logger = AppLog.logger;
        String str = AudioDeviceManager.TAG;
        LogLevel logLevel = LogLevel.Verbose;
        if (AppLog.level.compareTo(logLevel) <= 0) {
            Logger logger2 = AppLog.logger;
            if (logger2 != null) {
                if (logger2.level.compareTo(logLevel) <= 0) {
                    String message = ValueUtils.concatIntString(removedDevices.length, "onAudioDevicesRemoved ");
                    logger2.compositeSink.log(logLevel, str, message);
                }
            } else {
                Log.println(2, str, "onAudioDevicesRemoved " + removedDevices.length);
            }
        }
        this.routeManager.getClass();
        Set set = te.p_2.c0(te.p_2.W(yd.l_2.j0(removedDevices), CallMapper.TO_DEVICE_INFO));
        // Same path as onAudioDevicesAdded, with only the tag differing, so the Set contents are
        // built identically for both directions.
        Pair pair = new Pair(DeviceChange.Substract, set);
        this.eventSink.onNext(pair);
    }
}

/*
 * Adapts an AudioDeviceManager into RxJava mapping functions, with kind choosing one of three
 * behaviours that all share that manager. Kind 0 turns a set of devices into an ordered,
 * duplicate-free set after a filtering step. Kind 1 decides which device to route to when the
 * current device changes. Any other kind reacts to a Unit signal by logging a warning and asking
 * for the manager's default device, and it is the only branch that calls requestDevice.
 */
package app.calls;

import android.util.Log;

import com.telvafen.sipphone.Logger;

import app.connection.AudioDevice;
import app.connection.BluetoothDeviceInfo;
import app.connection.EarpieceDevice;
import app.connection.WiredHeadsetDevice;
import app.core2.AppLog;
import app.core2.LogLevel;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

import le.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Function;

public final class AudioRouteMapper implements Function {

    /**
     * Selects the branch of apply; 0 and 1 are explicit, and every other value takes the default
     * branch.
     */
    public final int kind;

    public final AudioDeviceManager manager;

    public AudioRouteMapper(AudioDeviceManager audioDeviceManager, int i) {
        this.kind = i;
        this.manager = audioDeviceManager;
    }

    @Override // zc.Function
    public final Object apply(Object obj) {
        AudioDeviceManager audioDeviceManager = this.manager;
        switch (this.kind) {
            case 0: {
                Set set = (Set) obj;
                Intrinsics.checkNotNullParameter(set, "it");
                // getClass here only makes the branch throw if the manager is null; kind 0 uses
                // nothing else from it.
                audioDeviceManager.getClass();
                kotlin.sequences.FilteringSequence sequence = te.p_2.X(yd.m_2.U(set), CallMapper.DEVICE_HANDLER);
                // Copying the filtered sequence into a LinkedHashSet keeps its iteration order and
                // collapses duplicates.
                LinkedHashSet linkedHashSet = new LinkedHashSet<>();
                java.util.Iterator it = sequence.iterator();
                while (it.hasNext()) {
                    linkedHashSet.add(it.next());
                }
                // the earpiece is dropped while a wired headset is present
                EarpieceDevice earpiece = EarpieceDevice.INSTANCE;
                // Unless both the earpiece and the wired headset are present, the copied set is
                // returned as built.
                return linkedHashSet.contains(earpiece) && linkedHashSet.contains(WiredHeadsetDevice.INSTANCE) ? yd.b0_2.O(linkedHashSet, earpiece) : linkedHashSet;
            }
            case 1: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Pair pair2 = (Pair) pair.getFirst();
                // The input has the shape ((previous, current), preferBuiltIn); unboxing the
                // second element throws if it is null.
                boolean preferBuiltIn = (Boolean) pair.getSecond();
                AudioDevice previous = (AudioDevice) pair2.getFirst();
                AudioDevice current = (AudioDevice) pair2.getSecond();
                Optional optional;
                // Only a Bluetooth current device with preferBuiltIn false reaches the fallback;
                // every other case routes to current, which Optional.of requires to be non-null.
                if (current instanceof BluetoothDeviceInfo && !preferBuiltIn) {
                    // fall back to the previous non-Bluetooth device if it is still available, else to the default one
                    boolean previousNotBluetooth = previous != null && !(previous instanceof BluetoothDeviceInfo);
                    boolean previousAvailable = false;
                    Set availableDevices = audioDeviceManager.getAvailableDevices();
                    if (!availableDevices.isEmpty()) {
                        Iterator it3 = availableDevices.iterator();
                        while (it3.hasNext()) {
                            // Each available Device is compared by its handler using null-safe
                            // equality, and the loop stops at the first match.
                            if (Intrinsics.areEqual(((Device) it3.next()).handler, previous)) {
                                previousAvailable = true;
                                break;
                            }
                        }
                    }
                    // Example: a previous wired headset that is still listed gives that headset; a
                    // previous device that is Bluetooth, null or no longer listed gives
                    // pickDevice's result, which is empty when that result is null.
                    optional = previousNotBluetooth && previousAvailable ? Optional.ofNullable(previous) : Optional.ofNullable(audioDeviceManager.pickDevice());
                } else {
                    optional = Optional.of(current);
                }
                return optional;
            }
            default: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                AudioDevice defaultDevice = audioDeviceManager.pickDevice();
                Logger logger = AppLog.logger;
                String tag = AudioDeviceManager.TAG;
                LogLevel level = LogLevel.Warning;
                // The warning is written only if both the global level and the logger's own level
                // allow it; with no logger set, it goes straight to Android's log.
                if (AppLog.level.compareTo(level) <= 0) {
                    Logger logger2 = AppLog.logger;
                    if (logger2 != null) {
                        if (logger2.level.compareTo(level) <= 0) {
                            String message = "headset failed, try to set build-in device - " + defaultDevice;
                            logger2.compositeSink.write(level, tag, message);
                        }
                    } else {
                        Log.println(5, tag, "headset failed, try to set build-in device - " + defaultDevice);
                    }
                }
                // A null default is only logged, and no route request is made.
                if (defaultDevice != null) {
                    audioDeviceManager.requestDevice(defaultDevice);
                }
                return id.z0_2.a;
            }
        }
    }
}

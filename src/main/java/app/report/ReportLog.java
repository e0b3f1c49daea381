package app.report;

import android.bluetooth.BluetoothDevice;
import android.telecom.CallAudioState;

import app.bluetooth.BluetoothDevices;

/** Outlined helpers (R8 static holder): route names, Bluetooth devices as audio routes, and maxOf. */
public final class ReportLog {
    private ReportLog() {
    }

    public static String describeRoute(int route) {
        return CallAudioState.audioRouteToString(route);
    }

    /** A supported Bluetooth device as an audio route (the caller has checked the permission). */
    public static Object describeBluetoothDevice(BluetoothDevice device) {
        return BluetoothDevices.toAudioDevice(device);
    }

    /** The greater of the two, the first one when they are equal (Kotlin's maxOf). */
    public static Comparable max(Comparable a, Comparable b) {
        return a.compareTo(b) >= 0 ? a : b;
    }
}

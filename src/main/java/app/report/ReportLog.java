package app.report;

import android.bluetooth.BluetoothDevice;
import android.telecom.CallAudioState;

/** Outlined helpers (R8 static holder): log texts for audio routes and Bluetooth devices, and maxOf. */
public final class ReportLog {
    private ReportLog() {
    }

    public static String describeRoute(int route) {
        return CallAudioState.audioRouteToString(route);
    }

    /** Name and address of a Bluetooth device, or "[unavailable]" where reading them is not permitted. */
    public static String describeBluetoothDevice(BluetoothDevice device) {
        try {
            return "[name=" + device.getName() + ", address=" + device.getAddress() + "]";
        } catch (SecurityException e) {
            return "[unavailable]";
        }
    }

    /** The greater of the two, the first one when they are equal (Kotlin's maxOf). */
    public static Comparable max(Comparable a, Comparable b) {
        return a.compareTo(b) >= 0 ? a : b;
    }
}

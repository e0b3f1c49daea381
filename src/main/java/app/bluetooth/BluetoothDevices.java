package app.bluetooth;

import android.bluetooth.BluetoothDevice;

import app.connection.BluetoothDeviceInfo;
import app.connection.BluetoothDeviceType;

/** A platform Bluetooth device as an audio route (needs the permission to read Bluetooth details). */
public final class BluetoothDevices {
    private BluetoothDevices() {
    }

    public static BluetoothDeviceInfo toAudioDevice(BluetoothDevice device) {
        String name = device.getName();
        return new BluetoothDeviceInfo(BluetoothDeviceType.Other, name != null ? name : "", device.getAddress());
    }
}

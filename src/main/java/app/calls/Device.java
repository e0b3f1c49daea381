/*
 * Value pairing an id with an integer audio type code; the constructor maps that code once to an
 * AudioDevice handler. Codes 1 map to earpiece, 2 and 24 to speaker, 3 and 22 to wired headset,
 * and 7 and 8 to the unknown Bluetooth device. Any other code gives null. equals and hashCode use
 * only id and type; because handler is derived from type, equal devices also share a handler.
 */
package app.calls;

import app.connection.AudioDevice;
import app.connection.BluetoothDeviceInfo;
import app.connection.EarpieceDevice;
import app.connection.SpeakerDevice;
import app.connection.WiredHeadsetDevice;
import app.core2.ValueUtils;

public final class Device {
    /**
     * Null for any type code outside the mapped set, so callers must check before using it.
     */
    public final AudioDevice handler;

    public final int id;
    public final int type;

    public Device(int id, int type) {
        AudioDevice audioDevice;
        this.id = id;
        this.type = type;
        // The nested checks are read from the outside in. Example: type 22 fails 1, 2, 3, 7 and 8,
        // then matches 22 and gets WiredHeadsetDevice; type 5 fails every check and ends with
        // null.
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type == 7 || type == 8) {
                        BluetoothDeviceInfo bluetoothDeviceInfo = BluetoothDeviceInfo.UNKNOWN;
                        audioDevice = BluetoothDeviceInfo.UNKNOWN;
                    } else if (type == 22) {
                        audioDevice = WiredHeadsetDevice.INSTANCE;
                    } else if (type != 24) {
                        audioDevice = null;
                    } else {
                        audioDevice = SpeakerDevice.INSTANCE;
                    }
                } else {
                    audioDevice = WiredHeadsetDevice.INSTANCE;
                }
            } else {
                audioDevice = SpeakerDevice.INSTANCE;
            }
        } else {
            audioDevice = EarpieceDevice.INSTANCE;
        }
        this.handler = audioDevice;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Device)) {
            return false;
        }
        Device device = (Device) o;
        if (this.id != device.id) {
            return false;
        }
        if (this.type != device.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so Device(2, 24) hashes to 2 * 31 + 24 = 86.
        return Integer.hashCode(this.type) + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return ValueUtils.appendIntAndBuild(new StringBuilder("Device(id=").append(this.id).append(", type="), this.type, ")");
    }
}

package com.bumptech.glide;

import app.connection.AudioDevice;
import app.connection.BluetoothDeviceInfo;
import app.connection.WiredHeadsetDevice;

import com.telvafen.sipphone.hms.R;

/** Static holder the minifier placed here: the icon of an audio route, as the in-call audio button shows it. */
public final class AudioDeviceResources {
    private AudioDeviceResources() {
    }

    public static int resourceFor(AudioDevice device) {
        if (device instanceof BluetoothDeviceInfo) {
            return d_2.y(device);
        }
        return device.equals(WiredHeadsetDevice.INSTANCE) ? R.drawable.ic_headset : R.drawable.ic_speaker;
    }
}

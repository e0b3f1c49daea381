/*
 * Immutable pair holding whether the audio route can be chosen and which device is current,
 * compared field by field.
 */
package com.telvafen.sipphone.dialer;

import app.connection.AudioDevice;

import kotlin.jvm.internal.Intrinsics;

public final class AudioRouteData {
    public final boolean canChoose;
    public final AudioDevice currentDevice;

    public AudioRouteData(boolean canChoose, AudioDevice currentDevice) {
        this.canChoose = canChoose;
        this.currentDevice = currentDevice;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioRouteData)) return false;
        AudioRouteData audioRouteData = (AudioRouteData) o;
        // canChoose is compared first, and currentDevice goes through areEqual, which treats two
        // null devices as equal.
        if (this.canChoose != audioRouteData.canChoose) return false;
        if (!Intrinsics.areEqual(this.currentDevice, audioRouteData.currentDevice)) return false;
        return true;
    }

    public int hashCode() {
        // canChoose's Boolean hash is multiplied by 31 and the device hash is added. For example,
        // true gives 1231 * 31 = 38161, plus the device hash.
        return this.currentDevice.hashCode() + (Boolean.hashCode(this.canChoose) * 31);
    }

    public String toString() {
        return "AudioRouteData(canChoose=" + this.canChoose + ", currentDevice=" + this.currentDevice + ")";
    }
}

/*
 * Immutable value for one audio output choice: its device, display name, icon id, and whether it
 * is the active route and the desired route. Equality, hashing and toString all use these same
 * five fields, so two items built from equal values compare equal.
 */
package com.telvafen.sipphone.dialer;

import app.connection.AudioDevice;
import app.core2.ValueUtils;
import kotlin.jvm.internal.Intrinsics;
import app.hashing.HashUtils;

public final class AudioRouteItem {
    public final AudioDevice device;
    public final String name;
    public final int icon;
    public final boolean active;
    public final boolean desired;

    public AudioRouteItem(AudioDevice device,
                          String name,
                          int icon,
                          boolean active,
                          boolean desired) {
        this.device = device;
        this.name = name;
        this.icon = icon;
        this.active = active;
        this.desired = desired;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise the fields are compared in declaration order,
        // and the first difference returns false.
        if (this == other) {
            return true;
        }

        if (!(other instanceof AudioRouteItem)) {
            return false;
        }

        if (!Intrinsics.areEqual(device, ((AudioRouteItem) other).device)) {
            return false;
        }

        if (!Intrinsics.areEqual(name, ((AudioRouteItem) other).name)) {
            return false;
        }

        if (icon != ((AudioRouteItem) other).icon) {
            return false;
        }

        if (active != ((AudioRouteItem) other).active) {
            return false;
        }

        return (desired == ((AudioRouteItem) other).desired);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares. It starts from device, folds in name,
        // icon and active, then adds desired's hash, so equal items hash equally.
        int result = HashUtils.hashString(device.hashCode() * 31, 31, name);
        return ValueUtils.hashBoolean(ValueUtils.hashInt(icon, result, 31), 31, active)
            + Boolean.hashCode(desired);
    }

    @Override
    public final String toString() {
        return "AudioRouteItem(device=" + device + ", name=" + name + ", icon=" + icon + ", active=" +
            active + ", desired=" + desired + ")";
    }
}

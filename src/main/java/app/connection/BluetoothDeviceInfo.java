/*
 * Describes a Bluetooth audio output by type, display name and MAC address, and is one of the
 * AudioDevice values an audio route can hold. Equality checks the three fields in turn, and
 * hashing folds all three together so equal devices hash alike.
 */
package app.connection;

import app.util.ConferenceHashing;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class BluetoothDeviceInfo implements AudioDevice {
   public final String macAddress;
   public final String name;
   public final BluetoothDeviceType type;
   public static final BluetoothDeviceInfo UNKNOWN = new BluetoothDeviceInfo(BluetoothDeviceType.Other, "", "");
   /**
    * Alias of UNKNOWN, not a separate instance: both names refer to the same object, with type
    * Other and an empty name and MAC.
    */
   public static final BluetoothDeviceInfo GENERIC = UNKNOWN;

   public BluetoothDeviceInfo(BluetoothDeviceType type, String name, String macAddress) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.type = type;
      this.name = name;
      this.macAddress = macAddress;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(!(other instanceof BluetoothDeviceInfo)) {
            result = false;
         } else {
            BluetoothDeviceInfo device = (BluetoothDeviceInfo)other;
            // The type is compared by reference, then the name and MAC with null-aware equality.
            // The first mismatch decides the result.
            if(this.type != device.type) {
               result = false;
            } else if(!Intrinsics.areEqual(this.name, device.name)) {
               result = false;
            } else if(!Intrinsics.areEqual(this.macAddress, device.macAddress)) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The type hash times 31 is combined with the name by ConferenceHashing.addHash, and the MAC
      // hash is added on top.
      return this.macAddress.hashCode() + ConferenceHashing.addHash(this.type.hashCode() * 31, 31, this.name);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("Bluetooth(type=")).append(this.type).append(", name=").append(this.name).append(", mac=");
      return StringUtils.finish(builder, this.macAddress, ")");
   }
}

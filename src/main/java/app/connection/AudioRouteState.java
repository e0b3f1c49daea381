/*
 * Immutable value describing call audio routing: the device currently in use, which may be null,
 * and the list of devices that can be selected. Equality and hashing cover both fields, so two
 * states with the same device and an equal list compare equal.
 */
package app.connection;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AudioRouteState {
   /**
    * Start value with no active device and Kotlin's empty list. Its hash is 1: the empty-list hash
    * of 1 plus 0 for the null device.
    */
   public static final AudioRouteState EMPTY = new AudioRouteState(null, EmptyList.INSTANCE);
   public final AudioDevice activeDevice;
   public final List availableDevices;

   public AudioRouteState(AudioDevice activeDevice, List availableDevices) {
      this.activeDevice = activeDevice;
      this.availableDevices = availableDevices;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(!(other instanceof AudioRouteState)) {
            result = false;
         } else {
            AudioRouteState state = (AudioRouteState)other;
            // Intrinsics.areEqual treats two nulls as equal, so two states with no active device
            // can still match.
            if(!Intrinsics.areEqual(this.activeDevice, state.activeDevice)) {
               result = false;
            } else if(!Intrinsics.areEqual(this.availableDevices, state.availableDevices)) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      AudioDevice device = this.activeDevice;
      int deviceHash;
      if(device == null) {
         deviceHash = 0;
      } else {
         deviceHash = device.hashCode();
      }

      return this.availableDevices.hashCode() + deviceHash * 31;
   }

   @Override
   public final String toString() {
      return (new StringBuilder("AudioState(activeDevice=")).append(this.activeDevice).append(", availableDevices=").append(this.availableDevices).append(")").toString();
   }
}

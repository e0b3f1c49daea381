/*
 * Six forwarding cases: no answer, busy or unregistered, or away, each for external or internal
 * calls. The fragment titles its screen by this and shows the rebound row only for AwayExternal.
 */
package com.telvafen.sipphone.forwarding.destcontrol;

import kotlin.enums.EnumEntriesKt;

import markers.EnumMarker;

import kotlin.enums.EnumEntries;

@EnumMarker
public enum ForwardDestinationType {
   AvailableNoAnswerExternal,
   AvailableNoAnswerInternal,
   AvailableBusyOrUnregisteredExternal,
   AvailableBusyOrUnregisteredInternal,
   AwayExternal,
   AwayInternal;

   /**
    * Holds the constants in declaration order.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}

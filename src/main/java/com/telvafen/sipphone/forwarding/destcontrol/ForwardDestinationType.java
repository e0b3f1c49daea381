package com.telvafen.sipphone.forwarding.destcontrol;

import logging.ReportLog;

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

   private static final EnumEntries $ENTRIES = ReportLog.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}

package com.telvafen.sipphone.util;

import annotations.KeepEnum;

import kotlin.enums.EnumEntries;

import reports.ReportLog;

@KeepEnum
public enum DownloadableItemType {
   None,
   Recording;

   /**
    * Computed once from values() and returned by every getEntries call.
    */
   private static final EnumEntries $ENTRIES = ReportLog.entriesOf(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}

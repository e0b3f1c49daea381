/*
 * Two constants, None and Recording; getEntries returns the same entries list, built once from
 * values(), on every call.
 */
package com.telvafen.sipphone.util;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum DownloadableItemType {
   None,
   Recording;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}

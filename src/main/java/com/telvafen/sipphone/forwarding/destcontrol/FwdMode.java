/*
 * Forwarding modes the fragment switches on to choose which input rows and switches show, each
 * paired with the string resource that labels it.
 */
package com.telvafen.sipphone.forwarding.destcontrol;

import com.telvafen.sipphone.hms.R;

import kotlin.enums.EnumEntriesKt;

import markers.EnumMarker;

import kotlin.enums.EnumEntries;

@EnumMarker
public enum FwdMode {
   IDX_DEFAULT(R.string.fwd_same_as_all_calls),
   IDX_MY_VOICE_MAIL(R.string.fwd_mode_my_voicemail),
   IDX_EXTENSION(R.string.fwd_mode_extension),
   IDX_MY_MOBILE(R.string.fwd_mode_my_mobile),
   IDX_EXTERNAL_NUMBER(R.string.external_number),
   IDX_SYSTEM_EXTENSION(R.string.fwd_mode_system_extension),
   IDX_SEND_BUSY(R.string.fwd_mode_send_busy);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   /**
    * Label resource id, read through getStringId.
    */
   private final int stringId;

   private FwdMode(int stringId) {
      this.stringId = stringId;
   }

   /**
    * Entries keep declaration order, from IDX_DEFAULT to IDX_SEND_BUSY.
    */
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final int getStringId() {
      return this.stringId;
   }
}

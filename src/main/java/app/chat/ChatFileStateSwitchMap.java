/*
 * Builds lookup arrays once, when the class loads, for switches over ChatFileState and FileType.
 * Each array maps an enum ordinal to a case number starting at 1. Only the FileType array is
 * published through the public field.
 */
package app.chat;

import com.telvafen.myphone.proto.ChatFileState;
import com.telvafen.myphone.proto.FileType;

public abstract class ChatFileStateSwitchMap {

   public static final int[] $SwitchMap$com$tcx$myphone$proto$FileType;

   static {
      int[] fileStates = new int[ChatFileState.values().length];
      try {
         fileStates[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         fileStates[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         fileStates[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      int[] fileTypes = new int[FileType.values().length];
      try {
         // Ordinal 0 maps to case 1 and ordinal 3 maps to case 4. An entry that stays 0 matches no
         // case.
         fileTypes[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         fileTypes[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         fileTypes[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         fileTypes[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$tcx$myphone$proto$FileType = fileTypes;
   }
}

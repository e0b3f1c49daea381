/*
 * Describes one call as an immutable value: the party and direction, display data, the dialog it
 * replaces for pickups, and a uuid that callId and id simply repeat. The short constructor fills
 * defaults and a fresh random uuid. copy builds an updated instance that keeps the source's
 * identity fields and uuid. equals and hashCode both use every field set from a constructor
 * argument. So two instances made by the short constructor from the same arguments still differ by
 * uuid.
 */
package app.call;

import app.core2.ValueUtils;
import app.util.ConferenceHashing;

import com.telvafen.vce.SipDialogIdentifier;
import com.telvafen.widget.UserImageData;

import le.Intrinsics;

import java.util.Optional;
import java.util.UUID;

public final class CallData {
   public final String profileGuid;
   public final CallDirection direction;
   public final String number;
   public final String name;
   public final UserImageData imageData;
   /**
    * A non-null value marks a pickup call for hasReplaces; CallContainer.isPickupCall also
    * requires it to be non-empty.
    */
   public final String replaces;
   public final Integer localConnectionId;
   public final String shortName;
   public final String extras;
   public final boolean isResolvedContact;
   public final Optional numberType;
   public final SipDialogIdentifier sipDialogIdentifier;
   /**
    * Key of the container in CallsStorage and the id written in log lines.
    */
   public final String uuid;
   public final String callId;
   public final String id;

   public CallData(String profileGuid, CallDirection direction, String number, String name, UserImageData imageData, String replaces, Integer localConnectionId, String shortName, String extras, boolean isResolvedContact, Optional numberType, SipDialogIdentifier sipDialogIdentifier, String uuid) {
      this.profileGuid = profileGuid;
      this.direction = direction;
      this.number = number;
      this.name = name;
      this.imageData = imageData;
      this.replaces = replaces;
      this.localConnectionId = localConnectionId;
      this.shortName = shortName;
      this.extras = extras;
      this.isResolvedContact = isResolvedContact;
      this.numberType = numberType;
      this.sipDialogIdentifier = sipDialogIdentifier;
      this.uuid = uuid;
      // callId and id always hold the same string as uuid.
      this.callId = uuid;
      this.id = uuid;
   }

   // Bits 0x20 and 0x40 of defaultsMask leave replaces and localConnectionId unset.
   public CallData(String profileGuid, CallDirection direction, String number, String name, UserImageData imageData, String replaces, Integer localConnectionId, int defaultsMask) {
      // Every other field gets a default: empty shortName and extras, isResolvedContact false, an
      // empty numberType, no sipDialogIdentifier and a new random uuid. Example: mask 32 clears
      // replaces but keeps localConnectionId, while mask 96 clears both.
      this(profileGuid, direction, number, name, imageData, (defaultsMask & 32) != 0 ? null : replaces, (defaultsMask & 64) != 0 ? null : localConnectionId, "", "", false, Optional.empty(), null, UUID.randomUUID().toString());
   }

   // Each set bit of mask keeps the value of source instead of the given argument.
   public static CallData copy(CallData source, String number, String name, UserImageData imageData, String shortName, String extras, boolean isResolvedContact, Optional numberType, SipDialogIdentifier sipDialogIdentifier, int mask) {
      // profileGuid, direction, replaces, localConnectionId and uuid always come from source, so a
      // copy stays the same call. The mask bits are 4 number, 8 name, 16 imageData, 128 shortName,
      // 256 extras, 512 isResolvedContact, 1024 numberType and 2048 sipDialogIdentifier. Example:
      // mask 12 keeps the source number and name and takes the other six from the arguments.
      String profileGuid = source.profileGuid;
      CallDirection direction = source.direction;
      String newNumber;
      if ((mask & 4) != 0) {
         newNumber = source.number;
      } else {
         newNumber = number;
      }

      String newName;
      if ((mask & 8) != 0) {
         newName = source.name;
      } else {
         newName = name;
      }

      UserImageData newImageData;
      if ((mask & 16) != 0) {
         newImageData = source.imageData;
      } else {
         newImageData = imageData;
      }

      String replaces = source.replaces;
      Integer localConnectionId = source.localConnectionId;
      String newShortName;
      if ((mask & 128) != 0) {
         newShortName = source.shortName;
      } else {
         newShortName = shortName;
      }

      String newExtras;
      if ((mask & 256) != 0) {
         newExtras = source.extras;
      } else {
         newExtras = extras;
      }

      boolean newIsResolvedContact = (mask & 512) != 0 ? source.isResolvedContact : isResolvedContact;
      Optional newNumberType;
      if ((mask & 1024) != 0) {
         newNumberType = source.numberType;
      } else {
         newNumberType = numberType;
      }

      SipDialogIdentifier newSipDialogIdentifier = (mask & 2048) != 0 ? source.sipDialogIdentifier : sipDialogIdentifier;
      String uuid = source.uuid;
      return new CallData(profileGuid, direction, newNumber, newName, newImageData, replaces, localConnectionId, newShortName, newExtras, newIsResolvedContact, newNumberType, newSipDialogIdentifier, uuid);
   }

   public final boolean hasReplaces() {
      return getHasReplaces();
   }

   /**
    * Only null is checked, so an empty replaces still counts as present.
    */
   public final boolean getHasReplaces() {
      boolean hasReplaces;
      if (this.replaces != null) {
         hasReplaces = true;
      } else {
         hasReplaces = false;
      }

      return hasReplaces;
   }

   @Override
   public final int hashCode() {
      // hashCode is called directly on profileGuid, direction, imageData, numberType and uuid, so
      // these must be non-null. replaces, localConnectionId and sipDialogIdentifier add 0 when
      // null. Fields are folded in declaration order with a multiplier of 31.
      int hash = this.profileGuid.hashCode() * 31;
      hash = ConferenceHashing.hashString(ConferenceHashing.hashString((this.direction.hashCode() + hash) * 31, 31, this.number), 31, this.name);
      hash = (this.imageData.hashCode() + hash) * 31;
      String replaces = this.replaces;
      hash = (hash + (replaces == null ? 0 : replaces.hashCode())) * 31;
      Integer localConnectionId = this.localConnectionId;
      hash = ValueUtils.hashBoolean(ConferenceHashing.hashString(ConferenceHashing.hashString((hash + (localConnectionId == null ? 0 : localConnectionId.hashCode())) * 31, 31, this.shortName), 31, this.extras), 31, this.isResolvedContact);
      hash = (this.numberType.hashCode() + hash) * 31;
      SipDialogIdentifier sipDialogIdentifier = this.sipDialogIdentifier;
      hash = (hash + (sipDialogIdentifier != null ? sipDialogIdentifier.hashCode() : 0)) * 31;
      return this.uuid.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CallData(profileGuid=");
      builder.append(this.profileGuid);
      builder.append(", direction=");
      builder.append(this.direction);
      builder.append(", number=");
      builder.append(this.number);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", imageData=");
      builder.append(this.imageData);
      builder.append(", replaces=");
      builder.append(this.replaces);
      builder.append(", localConnectionId=");
      builder.append(this.localConnectionId);
      builder.append(", shortName=");
      builder.append(this.shortName);
      builder.append(", extras=");
      builder.append(this.extras);
      builder.append(", isResolvedContact=");
      builder.append(this.isResolvedContact);
      builder.append(", numberType=");
      builder.append(this.numberType);
      builder.append(", sipDialogIdentifier=");
      builder.append(this.sipDialogIdentifier);
      builder.append(", uuid=");
      builder.append(this.uuid);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      // The same object is equal at once. Otherwise the other object must be a CallData whose
      // thirteen constructor fields all match, with direction and isResolvedContact compared by
      // ==. callId and id are left out because they repeat uuid.
      if (this != other) {
         if (other instanceof CallData) {
            CallData that = (CallData)other;
            if (Intrinsics.a(this.profileGuid, that.profileGuid) && this.direction == that.direction && Intrinsics.a(this.number, that.number) && Intrinsics.a(this.name, that.name) && Intrinsics.a(this.imageData, that.imageData) && Intrinsics.a(this.replaces, that.replaces) && Intrinsics.a(this.localConnectionId, that.localConnectionId) && Intrinsics.a(this.shortName, that.shortName) && Intrinsics.a(this.extras, that.extras) && this.isResolvedContact == that.isResolvedContact && Intrinsics.a(this.numberType, that.numberType) && Intrinsics.a(this.sipDialogIdentifier, that.sipDialogIdentifier) && Intrinsics.a(this.uuid, that.uuid)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }
}

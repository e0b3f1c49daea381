/*
 * Describes one contact group of a bridge, and is what GroupInfoSerializer reads and writes as
 * five required fields. The display id and label are held as Lazy values built from GroupInfoLazy.
 * Equality compares all five fields, while the hash uses only bridge number and group id.
 */
package app.myphone;

import java.util.Objects;
import le.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;

public final class GroupInfo {

   public static final GroupInfoCompanion Companion = new GroupInfoCompanion();

   /** The generated serializer, under the static name Kotlin callers use (GroupInfo.serializer()). */
   public static KSerializer serializer() {
      return Companion.serializer();
   }
   /**
    * Only index 4, the GroupKind enum, needs a serializer of its own; the other slots stay null
    * because the serializer supplies the string and int serializers itself.
    */
   public static final KSerializer[] $childSerializers;
   public final String bridgeName;
   public final String bridgeNumber;
   public final Lazy displayId$delegate;
   public final Lazy displayLabel$delegate;
   public final int groupId;
   public final String groupName;
   public final GroupKind type;
   /** The bridge (PBX) the group comes from, under the name the member filters compare with a member's source. */
   public final String source;
   /** The group's name, under the name the member search uses. */
   public final String name;

   static {
      GroupKind[] values = GroupKind.values();
      Intrinsics.checkNotNullParameter(values, "values");
      $childSerializers = new KSerializer[]{null, null, null, null, new kotlinx.serialization.internal.EnumSerializer("com.telvafen.myphone.state.GroupKind", values)};
   }

   /**
    * Deserialization constructor: seen has one bit per field, from 1 for bridgeNumber up to 16 for
    * type, so all five present gives 31. Any other mask means a required field was absent, and a
    * MissingFieldException naming it is raised.
    */
   public GroupInfo(int seen, String bridgeNumber, String bridgeName, int groupId, String groupName, GroupKind type) {
      if (31 != (seen & 0x1f)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 31, GroupInfoSerializer.descriptor);
         throw null;
      }
      this.bridgeNumber = bridgeNumber;
      this.bridgeName = bridgeName;
      this.groupId = groupId;
      this.groupName = groupName;
      this.type = type;
      this.source = bridgeNumber;
      this.name = groupName;
      this.displayId$delegate = android.support.v4.media.session.i.v(new GroupInfoLazy(this, 0));
      this.displayLabel$delegate = android.support.v4.media.session.i.v(new GroupInfoLazy(this, 1));
   }

   public GroupInfo(String bridgeNumber, String bridgeName, int groupId, String groupName, GroupKind type) {
      // Only the two bridge strings are null-checked; groupName and type are stored as given.
      Intrinsics.checkNotNullParameter(bridgeNumber, "bridgeNumber");
      Intrinsics.checkNotNullParameter(bridgeName, "bridgeName");
      this.bridgeNumber = bridgeNumber;
      this.bridgeName = bridgeName;
      this.groupId = groupId;
      this.groupName = groupName;
      this.type = type;
      this.source = bridgeNumber;
      this.name = groupName;
      this.displayId$delegate = android.support.v4.media.session.i.v(new GroupInfoLazy(this, 0));
      this.displayLabel$delegate = android.support.v4.media.session.i.v(new GroupInfoLazy(this, 1));
   }

   /**
    * True only for GroupKind.Favorites; the display label uses it to decide on its prefix.
    */
   public final boolean isFavorites() {
      GroupKind favorites = GroupKind.Favorites;
      return type == favorites;
   }

   /** hasGroupId under the name the group lists and spinners use. */
   public final boolean hasValidId() {
      return hasGroupId();
   }

   public final boolean hasGroupId() {
      // A negative id marks a group without an id: for example -1 gives false, while 0 counts as
      // valid.
      return groupId >= 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof GroupInfo)) {
         return false;
      }
      GroupInfo info = (GroupInfo) other;
      if (!Intrinsics.areEqual(this.bridgeNumber, info.bridgeNumber)) {
         return false;
      }
      if (!Intrinsics.areEqual(bridgeName, info.bridgeName)) {
         return false;
      }
      if (groupId != info.groupId) {
         return false;
      }
      if (!Intrinsics.areEqual(groupName, info.groupName)) {
         return false;
      }
      return type == info.type;
   }

   @Override
   public final int hashCode() {
      // Hashing only bridgeNumber and groupId stays consistent with equals, because two groups
      // equal in all five fields also share these two.
      Object[] values = new Object[2];
      Integer id = groupId;
      values[0] = bridgeNumber;
      values[1] = id;
      return Objects.hash(values);
   }

   @Override
   public final String toString() {
      return "GroupInfo(bridgeNumber=" + bridgeNumber + ", bridgeName=" + bridgeName + ", groupId=" + groupId + ", groupName=" + groupName + ", type="
            + type + ")";
   }
}

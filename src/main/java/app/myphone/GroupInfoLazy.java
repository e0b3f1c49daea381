/*
 * Computes a group's display id (kind 0) or display label (any other kind) from the GroupInfo it
 * holds.
 */
package app.myphone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.helpers.StringUtils;

public final class GroupInfoLazy extends Lambda implements Function0 {

   public final int kind;
   public final GroupInfo owner;

   public GroupInfoLazy(GroupInfo owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0: {
         // display id: "<groupId>" or "<groupId>@<bridgeNumber>"
         GroupInfo info = this.owner;
         int length = info.bridgeNumber.length();
         int groupId = info.groupId;
         // Example: groupId 7 with bridgeNumber "200" gives "7@200"; with an empty bridgeNumber it
         // gives "7".
         return length == 0 ? String.valueOf(groupId) : groupId + "@" + info.bridgeNumber;
      }
      default: {
         // display label: optional favorites prefix, then "<bridgeName>\<groupName>" or "<groupName>"
         GroupInfo info = this.owner;
         String prefix = info.isFavorites() ? " " : "";
         String bridgeName = info.bridgeName;
         int length = bridgeName.length();
         String groupName = info.groupName;
         // Example: bridgeName "Main" and groupName "Sales" give Main\Sales. An empty bridgeName
         // leaves only Sales, and a favorites group gets the prefix in front.
         return StringUtils.concat(prefix, length > 0 ? StringUtils.concatThree(bridgeName, "\\", groupName) : groupName);
      }
      }
   }
}

package app.myphone;

import com.telvafen.myphone.proto.GroupMember;

import le.Intrinsics;

/**
 * Group member together with the number of the bridge on which it was found.
 *
 * @property bridgeNumber number of the bridge on which the group member was found
 * @property member group member
 */
public final class BridgedGroupMember {

   public final String bridgeNumber;
   public final GroupMember member;

   /**
    * No null checks are made here, but hashCode dereferences both fields, so both must be non-null
    * to be hashed.
    */
   public BridgedGroupMember(String bridgeNumber, GroupMember member) {
      this.bridgeNumber = bridgeNumber;
      this.member = member;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BridgedGroupMember)) {
         return false;
      } else {
         BridgedGroupMember bridged = (BridgedGroupMember) other;
         if (!Intrinsics.areEqual(this.bridgeNumber, bridged.bridgeNumber)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.member, bridged.member);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: 31 × bridgeNumber.hashCode() + member.hashCode(), matching the two fields
      // compared in equals.
      int hash = this.bridgeNumber.hashCode() * 31;
      return this.member.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "BridgedGroupMember(bridgeNumber=" + this.bridgeNumber + ", member=" + this.member + ")";
   }
}

/*
 * Value object holding tag, extension number and bridge number, with equality and hashing over all
 * three fields.
 */
package app.myphone;

import app.helpers.StringUtils;
import app.util.HashCodes;
import le.Intrinsics;

/**
 * Parameters for requesting a group member.
 *
 * @property tag tag of the request
 * @property extensionNumber extension number of the requested group member
 * @property bridgeNumber number of the bridge from which to request
 */
public final class GroupMemberRequestParams {

   public final String tag;
   public final String extensionNumber;
   public final String bridgeNumber;

   /**
    * All three arguments are checked for null, so equals and hashCode can call methods on the
    * fields directly.
    */
   public GroupMemberRequestParams(String tag, String extensionNumber, String bridgeNumber) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(extensionNumber, "extensionNumber");
      Intrinsics.checkNotNullParameter(bridgeNumber, "bridgeNumber");
      this.tag = tag;
      this.extensionNumber = extensionNumber;
      this.bridgeNumber = bridgeNumber;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupMemberRequestParams)) {
         return false;
      } else {
         GroupMemberRequestParams params = (GroupMemberRequestParams) other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.tag, params.tag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.extensionNumber, params.extensionNumber)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.bridgeNumber, params.bridgeNumber);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from tag's hash times 31, folds in extensionNumber through
      // HashCodes.combine, then adds bridgeNumber's hash.
      int hash = HashCodes.combine(this.tag.hashCode() * 31, 31, this.extensionNumber);
      return this.bridgeNumber.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Produces GroupMemberRequestParams(tag=..., extensionNumber=..., bridgeNumber=...), with
      // appendAndBuild adding the bridge number and the closing parenthesis.
      return StringUtils.appendAndBuild(new StringBuilder("GroupMemberRequestParams(tag=").append(this.tag).append(", extensionNumber=")
            .append(this.extensionNumber).append(", bridgeNumber="), this.bridgeNumber, ")");
   }
}

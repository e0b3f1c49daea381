/*
 * Hands out the single GroupInfoSerializer instance for GroupInfo.
 */
package app.myphone;

import kotlinx.serialization.KSerializer;

public final class GroupInfoCompanion {

   public final KSerializer serializer() {
      return GroupInfoSerializer.INSTANCE;
   }
}

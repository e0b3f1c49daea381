/*
 * Describes a file the user picked for a chat as an Attachment value: its uri, whether it is an
 * instant photo, and when it was picked. equals, hashCode and toString all cover the three fields.
 */
package app.chat;

import android.net.Uri;
import app.core2.ValueUtils;
import app.strings.StringUtils;
import le.h_2;

public final class PickedFile implements Attachment {

   public final Uri uri;
   public final boolean isInstantPhoto;
   /**
    * Takes part in equals, so picking the same uri twice at different times gives two unequal
    * files.
    */
   public final long pickingTimestamp;

   public PickedFile(Uri uri, boolean isInstantPhoto, long pickingTimestamp) {
      h_2.e(uri, "uri");
      this.uri = uri;
      this.isInstantPhoto = isInstantPhoto;
      this.pickingTimestamp = pickingTimestamp;
   }

   @Override
   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof PickedFile)) {
         return false;
      } else {
         PickedFile other = (PickedFile)obj;
         if(!h_2.a(this.uri, other.uri)) {
            return false;
         } else if(this.isInstantPhoto != other.isInstantPhoto) {
            return false;
         } else if(this.pickingTimestamp != other.pickingTimestamp) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The constructor rejected a null uri, so uri.hashCode() always has a value to hash. The
      // flag is folded in through the 31 multiplier before the timestamp is added.
      int result = ValueUtils.combineHashBool(this.uri.hashCode() * 31, 31, this.isInstantPhoto);
      return Long.hashCode(this.pickingTimestamp) + result;
   }

   @Override
   public String toString() {
      // Labelled File(...), not PickedFile(...).
      StringBuilder builder = (new StringBuilder("File(uri=")).append(this.uri).append(", isInstantPhoto=").append(this.isInstantPhoto).append(", pickingTimestamp=");
      long timestamp = this.pickingTimestamp;
      String result = StringUtils.appendLongAndString(builder, timestamp, ")");
      return result;
   }
}

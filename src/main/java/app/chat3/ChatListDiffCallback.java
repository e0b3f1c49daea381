/*
 * Compares two chat item lists for RecyclerView's DiffUtil. Items count as the same when their ids
 * match, and their contents count as the same when the items are equal. In strict mode, an old
 * item that is not a ChatItemBase is always reported as changed, so it is rebound even when equal.
 */
package app.chat3;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.chat.BaseChatItem;
import app.chat.ChatItemBase;

public final class ChatListDiffCallback extends DiffUtil.Callback {
   public final boolean strictMode;
   public final List oldList;
   public final List newList;

   public ChatListDiffCallback(List oldList, List newList, boolean strictMode) {
      le.h_2.e(oldList, "oldList");
      le.h_2.e(newList, "newList");
      this.strictMode = strictMode;
      this.oldList = oldList;
      this.newList = newList;
   }

   @Override
   public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      BaseChatItem oldItem = (BaseChatItem) this.oldList.get(oldItemPosition);
      if (this.strictMode && !(oldItem instanceof ChatItemBase)) {
         return false;
      }
      return le.h_2.a(oldItem, (BaseChatItem) this.newList.get(newItemPosition));
   }

   @Override
   public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      // Compares the unboxed int ids, not Integer identity. A null id throws here.
      return ((BaseChatItem) this.oldList.get(oldItemPosition)).getId().intValue() == ((BaseChatItem) this.newList.get(newItemPosition)).getId().intValue();
   }

   @Override
   public final int getNewListSize() {
      return this.newList.size();
   }

   @Override
   public final int getOldListSize() {
      return this.oldList.size();
   }
}

package messagelist

import androidx.recyclerview.widget.DiffUtil
import app.chat.BaseChatItem

/**
 * Compares the shown rows with the new ones by message id and content. After a viewport resize
 * every row counts as changed, so each is bound again at the new size.
 */
class MessagesDiffCallback(
    private val oldItems: List<*>,
    private val newItems: List<*>,
    private val isResize: Boolean,
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        (oldItems[oldItemPosition] as BaseChatItem).id == (newItems[newItemPosition] as BaseChatItem).id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        !isResize && oldItems[oldItemPosition] == newItems[newItemPosition]
}

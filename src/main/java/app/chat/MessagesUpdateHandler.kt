/*
 * Applies each emitted triple of message list, list hint and viewport size to the chat fragment's
 * list. It stores the list in the view model, swaps the progress indicator for the list, diffs the
 * adapter's current items against the new list, and then acts on the hint by scrolling, restoring
 * the position or refreshing the unread counter. Every step works on fragment state through
 * with(fragment), and binding!! throws once the fragment's binding has been cleared.
 */
package app.chat

import android.util.Size

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.core2.LogLevel
import com.telvafen.sipphone.chats.ChatFragment

import app.chat3.ChatListDiffCallback as MessagesDiffCallback

class MessagesUpdateHandler(
    private val fragment: ChatFragment,
) : (Triple<List<MessageRepresentation>, ListHint, Size>) -> Unit {
    override fun invoke(it: Triple<List<MessageRepresentation>, ListHint, Size>) {
        val messages = it.first
        with(fragment) {
            viewModel.messages = messages
            val fragmentLogger = logger
            if (fragmentLogger.minLevel <= LogLevel.Debug) {
                fragmentLogger.writer.write(
                    LogLevel.Debug,
                    logTag,
                    "set messages representation (subscription), total ${messages.size}",
                )
            }
            binding!!.downloadProgress.isVisible = false
            binding!!.listMessages.isVisible = true

            // A changed viewport size makes the diff treat the items as resized
            val messagesAdapter = adapter
            val viewportSize = it.third
            // The comparison is made before the size is stored, so isResize is true only for the
            // first update that carries a new size.
            val isResize = messagesAdapter.viewportSize != viewportSize
            if (isResize) {
                messagesAdapter.viewportSize = viewportSize
            }
            val adapterLogger = messagesAdapter.logger
            if (adapterLogger.minLevel <= LogLevel.Debug) {
                adapterLogger.writer.write(
                    LogLevel.Debug,
                    MessagesAdapter.TAG,
                    "setMessages: total ${messages.size}, viewport size $viewportSize",
                )
            }
            // The diff has to read the old items before they are replaced. The items are then set
            // before dispatch, so the adapter's notifications already see the new list.
            val diff = DiffUtil.calculateDiff(MessagesDiffCallback(messagesAdapter.items, messages, isResize))
            messagesAdapter.items = messages
            diff.dispatchUpdatesTo(messagesAdapter)

            val hint = it.second
            when (hint) {
                is ScrollDownOrUpdateHint -> scrollToBottom()
                is RestoreScrollingPosition -> {
                    val itemCount = hint.addedCount
                    val infoLogger = logger
                    if (infoLogger.minLevel <= LogLevel.Info) {
                        infoLogger.writer.write(
                            LogLevel.Info,
                            logTag,
                            "restoring scroll position, prepended $itemCount",
                        )
                    }
                    // Keep the first visible item in place after older messages were prepended
                    (binding!!.messageList.layoutManager as LinearLayoutManager?)?.apply {
                        // If the layout manager is null, the whole restore is skipped. A missing
                        // view for the position gives offset 0.
                        val pos = findFirstVisibleItemPosition()
                        val offset = findViewByPosition(pos)?.top ?: 0
                        // The first visible item is shifted by the number of prepended items and
                        // keeps its top offset. For example, pos 3 with 20 added scrolls to 23,
                        // while pos 0 with 20 added scrolls to 19.
                        scrollToPositionWithOffset(
                            pos + itemCount - (if (pos == 0) 1 else 0),
                            offset,
                        )
                    }
                }
                is ChatTypingBuilderSignal -> updateUnreadCounter()
                is ScrollIfLastVisibleHint -> {
                    val layoutManager = binding!!.messageList.layoutManager as LinearLayoutManager
                    val lastVisiblePos = layoutManager.findLastCompletelyVisibleItemPosition()
                    // The list scrolls to the bottom only when the hinted position is exactly the
                    // last completely visible one; any other case just refreshes the unread
                    // counter.
                    if (hint.position == lastVisiblePos) scrollToBottom() else updateUnreadCounter()
                }
                else -> Unit
            }
        }
    }
}

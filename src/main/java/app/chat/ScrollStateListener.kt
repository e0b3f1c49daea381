/*
 * Reacts whenever the chat list stops scrolling. It signals interaction, publishes whether the
 * last message is fully visible, and requests older messages when the first visible item is near
 * the top.
 */
package app.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.core2.LogLevel
import com.telvafen.sipphone.chats.ChatFragment

class ScrollStateListener(
    private val fragment: ChatFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            with(fragment) {
                // Sent on every idle state, even when the list is empty.
                interaction.onNext(Unit)
                if (adapter.items.size > 0) {
                    val llm = recyclerView.layoutManager as LinearLayoutManager
                    val idx = llm.findFirstVisibleItemPosition()
                    val fragmentLogger = logger
                    if (fragmentLogger.minLevel <= LogLevel.Debug) {
                        fragmentLogger.writer.write(
                            LogLevel.Debug,
                            logTag,
                            "Scroll, first visible pos - $idx, last completely visible pos - ${llm.findLastCompletelyVisibleItemPosition()}",
                        )
                    }
                    // Emits true when the last item is completely visible. For example, with 50
                    // items and last completely visible position 49, it emits true.
                    viewModel.state.scrollState.onNext(
                        adapter.items.size == 0 || (binding!!.messageList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == adapter.items.size - 1
                    )
                    // Near the top of the list: ask for older messages
                    if (idx < 10 && !viewModel.state.loading) {
                        viewModel.state.loadMore.onNext(Unit)
                    }
                }
            }
        }
    }
}

package app.chatlist

import app.actions.ClickDispatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.ItemChatDelimiterBinding
import callbacks.ItemCallback
import com.telvafen.sipphone.Logger
import com.telvafen.sipphone.SchedulerProvider
import com.telvafen.sipphone.hms.R
import databinding.ItemChatBinding
import databinding.ItemChatContactBinding
import app.selection.ItemListAdapter
import app.selection.ItemSelectionCheck
import theme.ThemeUtils
import ui.ViewUtils

class ChatListAdapter(
        val schedulerProvider: SchedulerProvider,
        log: Logger,
        contactsEnabled: Boolean
) : ItemListAdapter() {
    companion object {
        private val TAG = "VoipClient.".plus("ChatListAdapter")
    }

    val updates = io.reactivex.rxjava3.subjects.PublishSubject<Any>()
    var selection: ItemSelectionCheck = NothingSelectable()
    val itemCallback: ItemCallback =
            if (contactsEnabled) ChatListActions(this, 0) else defaultCallback
    val observableUpdates: io.reactivex.rxjava3.subjects.PublishSubject<Any> = updates

    /**
     * The ordinal is turned back into an ItemType in onCreateViewHolder, so reordering the
     * ItemType constants changes which view type each row gets.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position] as ChatListItem
        return item.getType().ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder
        val item = items[position] as ChatListItem

        when (item) {
            is ChatListItem.Chat -> {
                val chatHolder = viewHolder as ChatViewHolder
                chatHolder.nameText.text = item.name
                chatHolder.userImage.setImageData(item.image, false)
                val draft = item.draft
                val messageText = chatHolder.messageText
                // A pending draft replaces the last message preview
                messageText.text = if (draft.length == 0) item.lastMessage else draft
                chatHolder.timeText.text = item.time
                // The delivery and message icons belong to the last message, so they are hidden
                // while a draft is shown in its place.
                if (draft.length == 0) {
                    ViewUtils.showIcon(chatHolder.deliveryStatusIcon, item.deliveryStatus)
                    ViewUtils.showIcon(chatHolder.lastMessageIcon, item.messageIcon)
                } else {
                    chatHolder.deliveryStatusIcon.visibility = View.GONE
                    chatHolder.lastMessageIcon.visibility = View.GONE
                }
                val itemView = chatHolder.itemView
                val unreadText = chatHolder.unreadText
                val unreadCount = item.unreadCount
                // Both branches set the colour and visibility because recycled holders keep the
                // values from the row they showed before.
                if (unreadCount > 0) {
                    messageText.setTextColor(
                            ThemeUtils.resolveColor(itemView.context, android.R.attr.textColorPrimary)
                    )
                    unreadText.visibility = View.VISIBLE
                } else {
                    messageText.setTextColor(
                            ThemeUtils.resolveColor(itemView.context, android.R.attr.textColorSecondary)
                    )
                    // INVISIBLE rather than GONE keeps the badge's space, so rows with and without
                    // unread messages line up the same.
                    unreadText.visibility = View.INVISIBLE
                }
                // Set even when the count is zero; the badge is then hidden anyway.
                unreadText.text = unreadCount.toString()
            }

            is ChatListItem.Recipient -> {
                val contactHolder = viewHolder as ContactViewHolder
                contactHolder.numberText.text = item.number
                contactHolder.nameText.text = item.name
                contactHolder.userImage.setImageData(item.image, false)
            }

            ChatListItem.Delimiter.Chats,
            ChatListItem.Delimiter.Contacts -> {
                val headerHolder = viewHolder as HeaderViewHolder
                val labelRes = when (item as ChatListItem.Delimiter) {
                    ChatListItem.Delimiter.Chats -> R.string.recent_chats
                    ChatListItem.Delimiter.Contacts -> R.string.other_contacts
                }
                val context = headerHolder.itemView.context
                headerHolder.labelText.text = context.getString(labelRes)
            }

            else -> {}
        }

        val onClick = ClickDispatcher(this, 9, item)
        with (holder.itemView) {
            setOnClickListener(onClick)
            // Set on every bind so a recycled view never keeps the selection state of its previous
            // item.
            isActivated = selection.isSelected((item.getId() as Number).toInt())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is always an ordinal produced by getItemViewType, so the index stays in range.
        return when (ItemType.entries[viewType]) {
            ItemType.Chat -> ChatViewHolder(
                    ItemChatBinding.inflate(layoutInflater, parent, false)
            )

            ItemType.Delimiter -> HeaderViewHolder(
                    ItemChatDelimiterBinding.inflate(layoutInflater, parent, false)
            )

            ItemType.Recipient -> ContactViewHolder(
                    ItemChatContactBinding.inflate(layoutInflater, parent, false)
            )
        }
    }
}

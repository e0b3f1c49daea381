/*
 * Binds a mixed list of chats, contacts and section headers to RecyclerView rows and reports row
 * clicks. Each row's ListItem type ordinal serves as the view type, which onCreateViewHolder turns
 * back into a CallQuery to inflate the matching layout. onBindViewHolder then fills the holder
 * according to the item's class. Every bound row gets a ClickDispatcher listener and an activated
 * state read from the current selection. One updates subject is exposed under three property
 * names.
 */
package app.chatlist

import app.actions.ClickDispatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.ItemChatDelimiterBinding
import com.telvafen.sipphone.Logger
import com.telvafen.sipphone.SchedulerProvider
import com.telvafen.sipphone.hms.R
import databinding.ItemChatBinding
import databinding.ItemChatContactBinding
import app.selection.ItemListAdapter
import app.selection.ItemSelectionCheck
import theme.ContactNames as ThemeUtils
import app.binding.UserCardBinding
import android.widget.ImageView

class ChatListAdapter(
        val schedulerProvider: SchedulerProvider,
        log: Logger,
        contactsEnabled: Boolean
) : ItemListAdapter() {
    companion object {
        private val TAG = "VoipClient.".plus("ChatListAdapter")

        /** Shows the icon resource, or hides the view when there is none (0). */
        private fun showIcon(view: ImageView, iconRes: Int) {
            if (iconRes == 0) {
                view.visibility = View.GONE
            } else {
                view.setImageResource(iconRes)
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The single subject behind observableUpdates and items2, so a subscriber to any of the three
     * names sees every event emitted through the others.
     */
    val updates = io.reactivex.rxjava3.subjects.PublishSubject.create<Any>()
    /**
     * Read through isSelected on every bind, so assigning a new check only changes rows bound
     * afterwards; rows already on screen keep their old activated state until rebound.
     */
    @JvmField var selection: ItemSelectionCheck = NothingSelectable()
    val observableUpdates: io.reactivex.rxjava3.subjects.PublishSubject<Any> = updates
    /** The clicked list items (the binder's name for updates). */
    @JvmField val items2: io.reactivex.rxjava3.subjects.PublishSubject<Any> = updates

    override fun getItemViewType(position: Int): Int {
        val item = items[position] as ListItem
        // The ordinal is read back as an index into CallQuery.values() in onCreateViewHolder, so
        // item types and CallQuery constants must keep the same order; an ordinal past the last
        // constant throws.
        return item.getType().ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder
        val item = items[position] as ListItem

        when (item) {
            is ChatItem -> {
                // This cast holds only while the view type for ChatItem creates a ChatViewHolder
                // in onCreateViewHolder; a mismatch throws ClassCastException here.
                val chatHolder = viewHolder as ChatViewHolder
                chatHolder.title.text = item.title
                chatHolder.avatar.bindData(item.imageData, false)
                // A null typingStatus becomes an empty draft and counts as none, e.g. null shows
                // lastMsgText, while a draft of "Hi" shows "Hi" and hides both icons.
                val draft = item.typingStatus ?: ""
                val messageText = chatHolder.subtitle
                // A pending draft replaces the last message preview
                messageText.text = if (draft.length == 0) item.lastMsgText else draft
                chatHolder.time.text = item.lastMsgTime
                // The delivery and message icons belong to the last message, so they are hidden
                // while a draft is shown in its place.
                if (draft.length == 0) {
                    showIcon(chatHolder.badge, item.deliveryStatusIcon)
                    showIcon(chatHolder.icon, item.lastMsgIcon)
                } else {
                    chatHolder.badge.visibility = View.GONE
                    chatHolder.icon.visibility = View.GONE
                }
                val itemView = chatHolder.itemView
                val unreadText = chatHolder.status
                val unreadCount = item.unreadMessagesCount
                // Unread rows use the primary text colour and read rows the secondary one;
                // INVISIBLE rather than GONE keeps the counter's space in the layout.
                if (unreadCount > 0) {
                    messageText.setTextColor(
                            ThemeUtils.resolveColor(itemView.context, android.R.attr.textColorPrimary)
                    )
                    unreadText.visibility = View.VISIBLE
                } else {
                    messageText.setTextColor(
                            ThemeUtils.resolveColor(itemView.context, android.R.attr.textColorSecondary)
                    )
                    unreadText.visibility = View.INVISIBLE
                }
                // The count text is written even when hidden, so a recycled holder never keeps the
                // previous row's number.
                unreadText.text = unreadCount.toString()
            }

            is RecipientItem -> {
                val contactHolder = viewHolder as ContactViewHolder
                contactHolder.number.text = item.extension
                contactHolder.name.text = item.name
                contactHolder.avatar.bindData(item.imageData, false)
            }

            SearchSection.Chats,
            SearchSection.Contacts -> {
                val headerHolder = viewHolder as HeaderViewHolder
                // The outer when already limits item to Chats or Contacts, so this inner when
                // covers every case it can meet.
                val labelRes = when (item as SearchSection) {
                    SearchSection.Chats -> R.string.recent_chats
                    SearchSection.Contacts -> R.string.other_contacts
                }
                val context = headerHolder.itemView.context
                headerHolder.label.text = context.getString(labelRes)
            }

            else -> {}
        }

        // Set on every bind, replacing the listener a recycled view held for its previous item.
        val onClick = ClickDispatcher(this, 9, item)
        with (holder.itemView) {
            setOnClickListener(onClick)
            // Item ids must be Numbers or the cast throws; the id is narrowed to Int before the
            // lookup, e.g. a Long id 5 is checked as 5.
            isActivated = selection.isSelected((item.getId() as Number).toInt())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal from getItemViewType, and each layout is inflated with
        // attachToRoot false as RecyclerView requires.
        return when (CallQuery.values()[viewType]) {
            CallQuery.Chat -> ChatViewHolder(
                    ItemChatBinding.inflate(layoutInflater, parent, false)
            )

            CallQuery.Delimiter -> HeaderViewHolder(
                    ItemChatDelimiterBinding.inflate(layoutInflater, parent, false)
            )

            CallQuery.Recipient -> ItemChatContactBinding.inflate(layoutInflater, parent, false).let {
                // The contact row's root, image, name and number views are handed to
                // ContactViewHolder through a UserCardBinding.
                ContactViewHolder(UserCardBinding(it.rootView, it.userImage, it.txtName, it.txtNumber))
            }
        }
    }
}

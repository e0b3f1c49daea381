/*
 * Binds a file chat message row from a Document item. It fills in the file name, the size or
 * upload text, transfer progress, the status icon, an optional caption, the whisper and forwarded
 * labels, the time and the delivery icon. File status controls whether the progress bar, transfer
 * indicator and file icon are shown, and it picks the click handler for the bubble. The size text
 * is re-anchored depending on whether a caption or whisper label is shown. ChatBubbleLayouter runs
 * only when a caption exists. Reply preview and message content are handed to ifReply and
 * bindMessageContent.
 */
package com.telvafen.sipphone.chats.viewholders

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import com.telvafen.sipphone.chats.DeliveryStatus
import com.telvafen.sipphone.hms.R

import app.actions.ClickDispatcher
import app.chat.BaseChatItem
import app.chat.ChatAdapter
import app.chat.Document
import app.chat.FileStatus
import app.chat.ForwardingCallback
import app.chat.MessageType
import app.chat.ViewportSizeProvider
import app.common.AppFormatting
import app.core2.AppLog
import app.core2.LogLevel
import app.notification.ChannelUpdater
import app.imaging.UiUtils
import app.work.ContactListHolder
import app.binding.DocumentMessageViews

class DocumentViewHolder(
    @JvmField val chatAdapter: ChatAdapter,
    private val messageCallbacks: ViewportSizeProvider,
    private val binding2: DocumentMessageViews,
    reactionCallback: ChannelUpdater,
    @JvmField val clicksCallback: ForwardingCallback,
) : BaseChatViewHolder(ContactListHolder.of(binding2.root), reactionCallback) {

    override fun getTextView() = binding2.textView
    override fun getRecyclerView() = binding2.recyclerView
    override fun getMessageView() = binding2.chatMessageView

    override fun bind(item: BaseChatItem) {
        super.bind(item)
        // Only Document items are valid here. Any other item throws, but only after super.bind has
        // already run.
        val documentItem = item as? Document
            ?: throw IllegalArgumentException("Unexpected type of item: ${item.chatParams}")

        // The level check comes before the string is built, so the file name is never concatenated
        // when debug logging is off or no logger is set.
        AppLog.logger?.takeIf { AppLog.level <= LogLevel.Debug }?.writer?.write(LogLevel.Debug, TAG, "Bind document view holder - ${documentItem.file.fileName}")

        val message = documentItem.msg
        val file = documentItem.file

        binding2.fileNameText.text = file.fileName

        binding2.forwardedLabel.visibility =
            if (message.isForwarded) View.VISIBLE else View.GONE

        val fileSize = file.fileSize
        val status = file.status
        val ctx = context
        // For example, a 2048-byte file that is uploading shows uploading_size_dots with the
        // formatted size. A size of 0 or less while uploading shows uploading_dots alone, and
        // otherwise shows formatSize(0).
        val sizeText = when {
            fileSize > 0 -> {
                if (status.isUploading)
                    ctx.getString(R.string.uploading_size_dots, AppFormatting.formatSize(fileSize))
                else
                    AppFormatting.formatSize(fileSize)
            }
            status.isUploading -> ctx.getString(R.string.uploading_dots)
            else -> AppFormatting.formatSize(0)
        }
        binding2.fileSizeText.text = sizeText
        binding2.downloadProgress.visibility =
            if (status == FileStatus.Downloading) View.VISIBLE else View.GONE
        // Progress is written on every bind, even when the bar is hidden, so a recycled row does
        // not keep an older value.
        binding2.downloadProgress.progress = file.downloadProgress
        // The indicator shows exactly in the uploading states and in Downloading. These are the
        // same states in which the file icon below is made INVISIBLE, which keeps its space in the
        // layout.
        binding2.transferIndicator.visibility =
            if (!status.isUploading && status != FileStatus.Downloading) View.GONE else View.VISIBLE
        binding2.fileIcon.visibility =
            if (status.isUploading || status == FileStatus.Downloading) View.INVISIBLE else View.VISIBLE
        // Only Remote and Deleted get distinct icons. Local, Downloading, LocalUploading and every
        // other status use ic_doc.
        binding2.fileIcon.setImageResource(when (status) {
            FileStatus.Local -> R.drawable.ic_doc
            FileStatus.Remote -> R.drawable.ic_download
            FileStatus.Deleted -> R.drawable.ic_removed
            FileStatus.Downloading -> R.drawable.ic_doc
            FileStatus.LocalUploading -> R.drawable.ic_doc
            else -> R.drawable.ic_doc
        })

        // Caption visibility is decided on the trimmed text, so a whitespace-only message shows no
        // caption.
        val messageText = message.text.trim()
        val messageTextVisible = if (messageText.isNotEmpty()) View.VISIBLE else View.GONE
        binding2.messageTextView.visibility = messageTextVisible
        binding2.messageTextView.text = messageText

        binding2.messageTextView.setOnClickListener(ClickDispatcher(this, 4, item))

        val isWhisper = message.messageType == MessageType.Whisper
        binding2.whisperLabel.visibility = UiUtils.visibleOrGone(isWhisper)

        binding2.timeText.text = message.timeLabel
        // A status of None hides the icon. The None branch inside the when is never reached here
        // and only keeps the when exhaustive.
        if (message.deliveryStatus != DeliveryStatus.None) {
            binding2.deliveryStatusIcon.visibility = View.VISIBLE
            binding2.deliveryStatusIcon.setImageResource(
                when (message.deliveryStatus) {
                    DeliveryStatus.Failed -> R.drawable.ic_chat_failed
                    DeliveryStatus.Sent -> R.drawable.ic_sent
                    DeliveryStatus.Delivered -> R.drawable.ic_delivered
                    DeliveryStatus.Read -> R.drawable.ic_read
                    DeliveryStatus.None -> 0
                }
            )
        } else {
            binding2.deliveryStatusIcon.visibility = View.GONE
        }
        // With no caption and no whisper label, the size text ends at the left of
        // floatingContainer. Otherwise it is constrained to the parent's right edge. Here 0 is
        // ConstraintLayout's PARENT_ID and -1 clears a constraint.
        binding2.fileSizeText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            if (messageTextVisible == View.GONE && !isWhisper) {
                rightToLeft = binding2.floatingContainer.id
                rightToRight = -1
            } else {
                rightToLeft = -1
                rightToRight = 0
            }
        }

        // isOpenable is checked before Remote, so a status matching both gets the first handler.
        // The two handlers pass their ChatActionHandler arguments in opposite order. Any other
        // status gets a no-op click.
        binding2.chatMessageView.setOnClickListener(
            when {
                status.isOpenable -> ViewClickDelegate(
                    0,
                    ChatActionHandler(
                        documentItem,
                        this
                    )
                )
                status == FileStatus.Remote -> ViewClickDelegate(
                    0,
                    ChatActionHandler(
                        this,
                        documentItem
                    )
                )
                else -> ViewClickDelegate(0, ChatItemMapper.NOOP_CLICK)
            }
        )

        ifReply(binding2.repliedMessage, message.replyTo)

        bindMessageContent(message)

        // The bubble is laid out only when a caption is shown. The value from messageCallbacks()
        // is cast to Int and passed to the layouter.
        if (messageTextVisible == View.VISIBLE) {
            val isSimple = isSimpleMessage(item)
            ChatBubbleLayouter.layoutBubble(
                messageText,
                isSimple,
                messageCallbacks() as Int,
                itemView,
                binding2.messageTextView,
                binding2.floatingContainer
            )
        }
    }

    companion object {
        const val TAG = "Dialer.ChatDocumentViewHolder"
    }
}

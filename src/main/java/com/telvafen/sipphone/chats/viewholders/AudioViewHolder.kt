/*
 * Binds an audio chat message row and acts as the host that AudioPlayerAttacher drives. The bubble
 * is pushed to one side or the other depending on whether the message is the user's own. The
 * holder exposes wrappers for the seekbar, the position text and the play/pause button, so the
 * attacher, built with this holder and the view model's audio player, can update the playback UI.
 * Recycling and view detachment both detach the attacher, so a reused row does not stay linked to
 * the player.
 */
package com.telvafen.sipphone.chats.viewholders

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import com.google.android.material.textfield.m_2
import com.telvafen.audio.`AudioPlayerView$PositionDuration`
import com.telvafen.audio.`AudioPlayerView$PlayPauseButton`
import com.telvafen.audio.AudioPlayerViewSeekbar
import com.telvafen.sipphone.Logger
import com.telvafen.sipphone.hms.R

import app.audio.AudioPlayerAttacher
import app.audio.AudioPlayerViewHost
import app.chat.BaseChatItem
import app.chat.Document
import app.chat.ForwardingCallback
import app.chat.ViewportSizeProvider
import media.ChatMediaViewModel
import app.notification.ChannelUpdater
import app.dispatch4.MultiModeHolder as PlayerSeekbar
import app.work.ContactListHolder
import app.binding.AudioMessageViews
import app.binding.PositionTextUpdater

internal class AudioViewHolder(
	private val messageItemCallbacks: ViewportSizeProvider,
	private val binding2: AudioMessageViews,
	playerProvider: ChatMediaViewModel,
	reactionCallback: ChannelUpdater,
	val clicksCallback: ForwardingCallback,
	log: Logger
) : BaseChatViewHolder(ContactListHolder.of(binding2.root), reactionCallback), AudioPlayerViewHost {

	override fun getRecyclerView() = binding2.recyclerView
	override fun getMessageView() = binding2.chatMessageView
	override fun getTextView() = binding2.textView

	/**
	 * This is initialized before the seekbar, positionDuration and playPauseButton fields below.
	 * If those getters were called during this constructor, they would return null.
	 */
	private val audioPlayer = AudioPlayerAttacher(this, log,
		playerProvider.audioPlayer)

	override fun getAudioPlayerViewTag() = "Dialer.ChatAudioViewHolder"
	private val seekbar: AudioPlayerViewSeekbar = PlayerSeekbar(binding2.seekbar)
	override fun getSeekbar() = seekbar
	private val positionDuration: `AudioPlayerView$PositionDuration` =
		PositionTextUpdater(binding2.positionText)
	override fun getPositionDuration() = positionDuration
	private val playPauseButton: `AudioPlayerView$PlayPauseButton` =
		m_2(binding2.playPauseButton, R.drawable.ic_play_circle_outlined,
			R.drawable.ic_pause_circle_outlined)
	override fun getPlayPauseButton() = playPauseButton

	override fun bind(item: BaseChatItem) {
		super.bind(item)
		val chatItem = item
		binding2.chatMessageView.updateLayoutParams<ConstraintLayout.LayoutParams> {
			// Own messages get a bias of 1.0, which is the right edge in a left-to-right layout.
			// All other messages get 0.0, which is the left edge.
			horizontalBias = if (chatItem.chatData.isMine) 1.0f else 0.0f
		}
		// Document is the only accepted type. Any other item makes error() throw
		// IllegalStateException, after super.bind and the bias change have already run.
		when (val audioItem = chatItem) {
			is Document -> {
				// downloadable audio needs no extra binding
			}
			else -> error("Unknown audio type ${audioItem::class}")
		}
	}

	/**
	 * Detaching here releases the player link before the holder is rebound to another item.
	 */
	override fun onRecycled() {
		audioPlayer.detach()
	}

	/**
	 * This also detaches when the view leaves the window, so both paths may run for the same row.
	 */
	override fun onViewDetached() {
		audioPlayer.detach()
	}
}

/*
 * Shows a single-row emoji list in an overlay and exposes it as Rx streams. The constructor
 * inflates the picker layout and connects the RecyclerView to an EmojiAdapter. It takes the
 * selection stream from that adapter and the cancel stream from clicks on the overlay root.
 * Callers set pendingHeight to an anchor Y, and each layout pass then moves the overlay with
 * computePopupY. Visibility changes of the picker itself are pushed into a relay.
 */
package com.telvafen.sipphone.chats.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.d_2
import com.telvafen.sipphone.hms.R
import io.reactivex.rxjava3.core.Observable
import ui.EmojiAdapter
import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.jakewharton.rxbinding4.view.clicks

class EmojiPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Anchor Y read on each layout change. Set it before the layout pass so the overlay lands
     * above that point.
     */
    @JvmField var pendingHeight: Float = 0.toFloat()

    @JvmField val overlayBinding: FrameLayout
    @JvmField val emojiAdapter: EmojiAdapter
    private val messageMargin: Float
    /**
     * A behavior subject, so a new subscriber gets the latest visibility at once.
     */
    private val visibilityRelay: BehaviorSubject<Boolean>

    val selectedEmojiStream: Observable<*>
    val cancelStream: Observable<*>

    /** Whether the picker itself is shown, on each change of its own visibility. */
    val visibilityChanges: Observable<Boolean>
        get() = visibilityRelay

    init {
        val composerView =
            LayoutInflater.from(context).inflate(R.layout.widget_emoji_picker, this, false)
        addView(composerView)

        val root = composerView as FrameLayout
        val emojiPluginsRecycler = d_2.u(composerView, R.id.emoji_panel) as RecyclerView?

        if (emojiPluginsRecycler == null) {
            val resources = composerView.resources
            val name = resources.getResourceName(R.id.emoji_panel)
            throw NullPointerException("Missing required view with ID: " + name)
        }

        overlayBinding = root

        val emojiLayoutManager = emojiPluginsRecycler.getLayoutManager() as GridLayoutManager
        emojiAdapter = EmojiAdapter()
        messageMargin =
            resources.getDimensionPixelSize(R.dimen.widget_emoji_picker_message_margin).toFloat()
        visibilityRelay = BehaviorSubject.create()
        emojiLayoutManager.spanCount = 1
        emojiLayoutManager.spanSizeLookup = GridLayoutManager.DefaultSpanSizeLookup()
        // DEFAULT_MODE is 0, which means horizontal for a GridLayoutManager, so with one span the
        // emojis form a single scrolling row.
        emojiLayoutManager.orientation = DEFAULT_MODE

        emojiPluginsRecycler.adapter = emojiAdapter

        selectedEmojiStream = emojiAdapter.selectionStateAlias
        cancelStream = root.clicks()

        // Keeps the emoji overlay placed relative to the pending anchor after each layout pass.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            overlayBinding.translationY = computePopupY(pendingHeight, height)
        }
    }

    /**
     * Places the overlay above the anchor with a margin, never higher than the top margin. If it
     * would reach the parent bottom, it is pinned to the bottom margin instead. With margin 16 and
     * height 200, anchor 500 gives 284, and anchor 100 gives -116, which is raised to 16.
     */
    fun computePopupY(anchorY: Float, parentHeight: Int): Float {
        val emojiHeight = overlayBinding.height.toFloat()
        var y = anchorY - emojiHeight - messageMargin
        if (y < messageMargin) y = messageMargin
        return if (y + emojiHeight >= parentHeight) parentHeight - messageMargin - emojiHeight else y
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Ignores visibility changes that come from ancestors.
        if (changedView == this) {
            visibilityRelay.onNext(visibility == View.VISIBLE)
        }
    }
}

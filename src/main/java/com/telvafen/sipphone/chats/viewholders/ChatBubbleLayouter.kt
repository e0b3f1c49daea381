/*
 * Sizes a chat message TextView so its time row either shares the last text line or sits below the
 * text. The code measures the time row first. It then lays out the text with StaticLayout at a
 * width reduced by the time row. If that layout has one line, the time sits in the text's right
 * padding. Otherwise a second layout at the full width sets the bubble width to the widest line
 * and adds bottom padding for the time. Each call rewrites layout params, padding and maxLines on
 * the passed views and asks for a new layout.
 */
package com.telvafen.sipphone.chats.viewholders

import android.text.StaticLayout
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvafen.sipphone.hms.R
import app.common.TextUtils2

object ChatBubbleLayouter {

    /**
     * Sizes and pads the message text so that the time row fits next to the last line
     * when there is room for it, and below the text otherwise.
     */
    @JvmStatic
    fun layoutBubble(
        text: String,
        showTime: Boolean,
        maxWidth: Int,
        itemView: View,
        textView: TextView,
        timeRow: LinearLayout
    ) {
        // The text parameter only decides the bias. Text with RTL characters gets bias 1, which
        // pushes the view to the end side, and that same value later forces the time row below the
        // text.
        val direction = if (TextUtils2.hasRtlCharacters(text)) 1f else 0f
        val textViewParams = textView.layoutParams as ConstraintLayout.LayoutParams
        textViewParams.horizontalBias = direction
        textView.layoutParams = textViewParams

        val compoundDrawable = textView.compoundDrawables.firstOrNull()

        val drawableWidth = if (compoundDrawable != null) {
            compoundDrawable.intrinsicWidth + textView.compoundDrawablePadding
        } else {
            0
        }
        val leftPadding = itemView.resources.getDimensionPixelSize(R.dimen.chat_msg_padding)
        // Horizontal space used outside the text: the item's own padding, the message padding on
        // both sides, and a start compound drawable with its gap. With item padding 16 + 16,
        // message padding 20 and no drawable, this is 72, so a maxWidth of 600 leaves 528.
        val totalPadding = itemView.paddingLeft + itemView.paddingRight + leftPadding * 2 + drawableWidth

        val actualAvailableWidth = maxWidth - totalPadding

        timeRow.measure(
            View.MeasureSpec.makeMeasureSpec(actualAvailableWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val timeWidth = timeRow.measuredWidth
        val timeHeight = timeRow.measuredHeight
        val timePadding = itemView.resources.getDimensionPixelSize(R.dimen.chat_time_padding_bottom)

        val text = textView.text
        val textLength = text.length
        val textPaint = textView.paint

        // The time row may overlap the right message padding, so only timeWidth minus leftPadding
        // is taken off. With 528 available and a time width of 100, this gives 448.
        val availableSpaceInLastLine = actualAvailableWidth - (timeWidth - leftPadding)

        // A single line that leaves room for the time row keeps the time on the same line.
        val shortLayout =
            StaticLayout.Builder.obtain(text, 0, textLength, textPaint, availableSpaceInLastLine)
                .build()

        if (shortLayout.lineCount == 1 && showTime) {
            val lastLineWidth = kotlin.math.ceil(shortLayout.getLineWidth(0)).toInt()

            // The width holds the text plus the time row, which sits in the right padding set
            // below. A 200 px line gives 20 + 200 + 100 = 320.
            textView.layoutParams.width = leftPadding + lastLineWidth + timeWidth + drawableWidth

            textView.setPadding(leftPadding, textView.paddingTop, timeWidth, timePadding)
            textView.maxLines = 1

            // Layout params and padding were changed in place, so a new layout is requested unless
            // one is already running.
            if (!textView.isInLayout) {
                textView.requestLayout()
            }
        } else {
            val wideLayout = StaticLayout.Builder
                .obtain(text, 0, text.length, textView.paint, actualAvailableWidth)
                .build()

            var multilineWidth = 0f
            for (i in 0 until wideLayout.lineCount) {
                val width = wideLayout.getLineWidth(i)
                if (width > multilineWidth) {
                    multilineWidth = width
                }
            }

            // The widest line, rounded up but never past the layout width, becomes the bubble's
            // text width.
            val multilineWidthCeiled = kotlin.math.min(
                kotlin.math.ceil(multilineWidth).toInt(),
                wideLayout.width
            )
            val lastLineWidth = kotlin.math.ceil(
                wideLayout.getLineWidth(
                    wideLayout.lineCount - 1
                )
            ).toInt()

            val lastLineHeight =
                wideLayout.getLineBottom(wideLayout.lineCount - 1) - wideLayout.getLineTop(
                    wideLayout.lineCount - 1
                )

            // A quarter of the bottom time padding, used as the gap when the time row sits under
            // the text.
            val padding = timePadding / 4

            // The time row goes below the text unless it fits beside a shorter last line.
            val bottomPadding = if (showTime) {
                // The time goes below the text in three cases: the text still fits on one line
                // here (it did not fit beside the time in the short layout), the last line leaves
                // less than timeWidth minus leftPadding before the widest line, or the text is
                // RTL. Otherwise the bottom padding only makes up the height the time row has
                // beyond the last line, with timePadding as the minimum.
                if (wideLayout.lineCount == 1 || multilineWidthCeiled - lastLineWidth < timeWidth - leftPadding || direction > 0) {
                    padding + timeHeight
                } else {
                    val delta = if (timeHeight > lastLineHeight) {
                        timeHeight - lastLineHeight
                    } else {
                        0
                    }
                    val hasTime = timePadding
                    val timeDelta = padding + delta
                    kotlin.math.max(hasTime, timeDelta)
                }
            } else {
                0
            }

            // The width is the widest line plus the drawable, with message padding on both sides,
            // since the time row no longer sits in the right padding.
            textView.layoutParams.width =
                leftPadding * 2 + (multilineWidthCeiled + drawableWidth)

            textView.setPadding(
                leftPadding,
                textView.paddingTop,
                leftPadding,
                bottomPadding
            )


            textView.maxLines = Int.MAX_VALUE

            if (textView.isInLayout.not()) {
                textView.requestLayout()
            }
        }
    }
}

/*
 * Draws a dimmed scrim with a bordered, rounded window cut out of its centre, beneath the scanner
 * layout inflated as this view's children. The first layout with a non-zero size allocates an
 * offscreen bitmap, sizes the square frame from the smaller half-dimension and places the title in
 * the band above it. Each onDraw repaints that bitmap and draws it before the children.
 */
package com.telvafen.qr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.telvafen.sipphone.hms.R
import com.telvafen.sipphone.hms.databinding.ActivityQrScannerOverlayBinding
import kotlin.math.min
import kotlin.math.roundToInt
import app.imaging.UiUtils

internal class QrScannerOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ActivityQrScannerOverlayBinding.inflate(LayoutInflater.from(context), this)

    private val overlayColor = ContextCompat.getColor(context, R.color.grey3cx)
    /**
     * 196.35 rounds to 196 of 255; bitmapPaint applies that alpha again, so the scrim ends near
     * 59% opaque.
     */
    private val dimColor = ColorUtils.setAlphaComponent(Color.BLACK, 196.35.roundToInt())
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val bitmapPaint = Paint().apply {
        alpha = 196.35.roundToInt()
    }
    private val cornerRadius = UiUtils.dpToPx(context, 16f)
    private val innerCornerRadius = UiUtils.dpToPx(context, 12f)
    private val frameRect = RectF()
    private val innerRect = RectF()
    private var overlayCanvas: Canvas? = null
    private var overlayBitmap: Bitmap? = null
    /**
     * Equals 1, so boxRadius takes the plain quarter reduction and the frame stays square.
     */
    private val scaleFactor = 1f/1f

    init {
        // ViewGroups skip onDraw by default; without this the scrim is never painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        framePaint.color = overlayColor
        overlayCanvas?.run {
            // SRC overwrites every pixel, refilling the window cleared on the previous pass.
            drawColor(dimColor, PorterDuff.Mode.SRC)
            drawRoundRect(frameRect, cornerRadius, cornerRadius, framePaint)
            // CLEAR sets pixels to transparent, leaving a 4 dp ring of overlayColor around the
            // see-through window.
            drawRoundRect(innerRect, innerCornerRadius, innerCornerRadius, clearPaint)
        }
        overlayBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, bitmapPaint)
        }
        // Children draw after onDraw, so the title sits above the scrim.
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs once: later layouts keep the first bitmap size and rectangles.
        if (overlayBitmap == null && width > 0 && height > 0) {
            overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            overlayCanvas = Canvas(overlayBitmap!!)
            val size = UiUtils.dpToPx(context, 32f).roundToInt()

            binding.titleTextView.apply {
                // Index 1 is the top compound drawable, given a 32 dp square.
                compoundDrawables.getOrNull(1)?.setBounds(0, 0, size, size)
                invalidate()
            }

            val centerX = width / 2
            val centerY = height / 2
            // Half-width of the scanning frame: the smaller half-size of the view, reduced by a quarter
            val boxRadius = min(centerX, centerY).toFloat().let {
                // Example: a 1080x1920 view gives min(540, 960) = 540 and boxRadius 405, so
                // frameRect spans 135..945 by 555..1365.
                it - (if (scaleFactor > 1f) (.25f * (1f / scaleFactor * 1.5f)) else .25f) * it
            }
            val y = centerY - boxRadius
            val inset = UiUtils.dpToPx(context, 4f)
            frameRect.set(centerX - boxRadius, centerY - boxRadius / scaleFactor, centerX + boxRadius, centerY + boxRadius / scaleFactor)

            innerRect.set(frameRect.left + inset, frameRect.top + inset, frameRect.right - inset, frameRect.bottom - inset)

            // Centre the title in the space above the frame and hide it when it does not fit
            binding.titleTextView.run {
                val textShift = (y - this@QrScannerOverlay.paddingTop).roundToInt()

                // Example: y 555, no top padding and a 100 px title give textShift 555 and a top
                // margin of 227.
                val distance = (textShift - height) / 2
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = distance
                }
                // Hidden when the band above the frame is shorter than the title.
                visibility = if (textShift < height)  INVISIBLE else
                    VISIBLE
            }
        }
    }
}

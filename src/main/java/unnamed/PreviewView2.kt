package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * A small picture of the screen with the edge handle on its right edge, drawn from the values the
 * handle dialog edits: [length] in dp, [yRatio] the vertical position (0 top, 1 bottom) and
 * [opacity] the idle opacity in percent. The dialog invalidates it when a value changes.
 */
@SuppressLint("ViewConstructor")
class PreviewView2(
    context: Context,
    private val density: Float,
    private val insets: EdgeScreenInsets,
    private val length: Ref.IntRef,
    private val color: Int,
    private val yRatio: Ref.FloatRef,
    private val opacity: Ref.IntRef,
) : View(context) {
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        setColor(Color.GRAY)
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val frame = RectF()
    private val handle = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val screenWidth = insets.width.coerceAtLeast(1).toFloat()
        val screenHeight = insets.height.coerceAtLeast(1).toFloat()
        // The screen is scaled to fit the view's height, and centered.
        val scale = minOf(height / screenHeight, width / screenWidth)
        val frameWidth = screenWidth * scale
        val left = (width - frameWidth) / 2f
        frame.set(left, 0f, left + frameWidth, screenHeight * scale)
        canvas.drawRoundRect(frame, 8f * density, 8f * density, framePaint)
        // The handle travels between the top and bottom insets.
        val top = frame.top + insets.insetTop * scale
        val bottom = frame.bottom - insets.safeBottomInset * scale
        val handleLength = (length.element * density * scale).coerceIn(2f * density, (bottom - top).coerceAtLeast(2f * density))
        val handleTop = top + (bottom - top - handleLength).coerceAtLeast(0f) * yRatio.element.coerceIn(0f, 1f)
        val handleWidth = (28f * density * scale).coerceAtLeast(3f * density)
        handle.set(frame.right - handleWidth, handleTop, frame.right, handleTop + handleLength)
        handlePaint.color = color
        handlePaint.alpha = (Color.alpha(color) * opacity.element.coerceIn(0, 100) / 100)
        canvas.drawRoundRect(handle, handleWidth / 2f, handleWidth / 2f, handlePaint)
    }
}

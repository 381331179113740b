package ai.pelbetra.sdk.android.visual.sydara

import ai.pelbetra.sdk.android.visual.R
import ai.pelbetra.sdk.android.visual.common.dpToPx
import ai.pelbetra.sdk.android.visual.common.getColor
import ai.pelbetra.sdk.android.visual.common.spToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Draws the pointer labels of the zoomed body area over the body image and reports a tap on a
 * label through the label's onClick. Positions are fractions of this view's size. A label with a
 * pointer gets a dot on the body part and a line to its text; LEFT_DIRECTION text starts at labelX,
 * RIGHT_DIRECTION text ends there and CENTER_DIRECTION text is centred on it.
 */
class XundSydaRaBodyPart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Paints the label texts; the host view sets its typeface.
     */
    val whitePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = spToPx(LABEL_TEXT_SIZE_SP).toFloat()
    }

    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColor(R.color.sydaRaLightBlue)
        strokeWidth = dpToPx(1).toFloat()
    }

    private var labels: List<XundBodyPartPointerLabel> = emptyList()
    private var pressedLabel: XundBodyPartPointerLabel? = null

    fun showPointerLabels(pointerLabels: List<XundBodyPartPointerLabel>) {
        labels = pointerLabels
        pressedLabel = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dotRadius = dpToPx(POINTER_DOT_RADIUS_DP).toFloat()
        for (label in labels) {
            val labelX = label.labelX * width
            val labelY = label.labelY * height
            if (label.hasPointer) {
                val pointerX = label.pointerX * width
                val pointerY = label.pointerY * height
                canvas.drawCircle(pointerX, pointerY, dotRadius, pointerPaint)
                canvas.drawLine(pointerX, pointerY, labelX, labelY, pointerPaint)
            }
            val bounds = textBounds(label)
            canvas.drawText(label.labelText, bounds.left, bounds.bottom - whitePaint.descent(), whitePaint)
        }
    }

    /**
     * A press on a label is kept; releasing on the same label calls its onClick. A press beside
     * every label is left to the views below (the click field).
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (visibility != VISIBLE || alpha == 0f) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pressedLabel = labelAt(event.x, event.y)
                return pressedLabel != null
            }
            MotionEvent.ACTION_UP -> {
                val label = pressedLabel
                pressedLabel = null
                if (label != null && labelAt(event.x, event.y) == label) {
                    label.onClick()
                    return true
                }
                return label != null
            }
            MotionEvent.ACTION_CANCEL -> pressedLabel = null
        }
        return pressedLabel != null
    }

    /**
     * The label whose text box, grown to a finger's size, holds the point; the nearest one when
     * several do.
     */
    private fun labelAt(x: Float, y: Float): XundBodyPartPointerLabel? {
        val margin = dpToPx(TOUCH_MARGIN_DP).toFloat()
        return labels.filter { label ->
            val bounds = textBounds(label)
            RectF(bounds.left - margin, bounds.top - margin, bounds.right + margin, bounds.bottom + margin).contains(x, y)
        }.minByOrNull { label ->
            val bounds = textBounds(label)
            val dx = bounds.centerX() - x
            val dy = bounds.centerY() - y
            dx * dx + dy * dy
        }
    }

    private fun textBounds(label: XundBodyPartPointerLabel): RectF {
        val textWidth = whitePaint.measureText(label.labelText)
        val textHeight = whitePaint.textSize
        val anchorX = label.labelX * width
        val centerY = label.labelY * height
        val left = when (label.labelDirection) {
            LabelDirection.LEFT_DIRECTION -> anchorX
            LabelDirection.RIGHT_DIRECTION -> anchorX - textWidth
            LabelDirection.CENTER_DIRECTION -> anchorX - textWidth / 2
        }
        return RectF(left, centerY - textHeight / 2, left + textWidth, centerY + textHeight / 2)
    }

    private companion object {
        const val LABEL_TEXT_SIZE_SP = 14
        const val POINTER_DOT_RADIUS_DP = 3
        const val TOUCH_MARGIN_DP = 8
    }
}

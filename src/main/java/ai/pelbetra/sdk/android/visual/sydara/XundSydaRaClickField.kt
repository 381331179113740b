package ai.pelbetra.sdk.android.visual.sydara

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Lies over the body image with the same size and tells which body area a tap falls on. The areas
 * are rectangles in fractions of the view, one table per figure (the female figure is slimmer and
 * drawn at 1:3.1 instead of 1:2.8). A tap outside every area reports UNKNOWN.
 */
class XundSydaRaClickField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var isMale = false
    private var onAreaTouched: ((XundBodyArea) -> Unit)? = null

    fun setGender(isMale: Boolean) {
        this.isMale = isMale
    }

    fun setOnTouchEvent(onAreaTouched: (XundBodyArea) -> Unit) {
        this.onAreaTouched = onAreaTouched
    }

    /**
     * The press is taken on ACTION_DOWN so that the release comes here too; the area is reported
     * on ACTION_UP.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                if (width > 0 && height > 0) {
                    onAreaTouched?.invoke(areaAt(event.x / width, event.y / height))
                }
                return true
            }
        }
        return true
    }

    /**
     * Maps a point in fractions of the view to the body area under it.
     */
    private fun areaAt(x: Float, y: Float): XundBodyArea {
        val areas = if (isMale) MALE_AREAS else FEMALE_AREAS
        return areas.firstOrNull { it.second.contains(x, y) }?.first ?: XundBodyArea.UNKNOWN
    }

    private companion object {
        val MALE_AREAS = listOf(
            XundBodyArea.HEAD to RectF(0.33f, 0.0f, 0.67f, 0.14f),
            XundBodyArea.LEFT_ARM to RectF(0.0f, 0.14f, 0.3f, 0.56f),
            XundBodyArea.RIGHT_ARM to RectF(0.7f, 0.14f, 1.0f, 0.56f),
            XundBodyArea.CHEST to RectF(0.3f, 0.14f, 0.7f, 0.38f),
            XundBodyArea.HIP to RectF(0.3f, 0.38f, 0.7f, 0.55f),
            XundBodyArea.FOOT to RectF(0.15f, 0.55f, 0.85f, 1.0f)
        )
        val FEMALE_AREAS = listOf(
            XundBodyArea.HEAD to RectF(0.33f, 0.0f, 0.67f, 0.13f),
            XundBodyArea.LEFT_ARM to RectF(0.0f, 0.13f, 0.32f, 0.55f),
            XundBodyArea.RIGHT_ARM to RectF(0.68f, 0.13f, 1.0f, 0.55f),
            XundBodyArea.CHEST to RectF(0.32f, 0.13f, 0.68f, 0.36f),
            XundBodyArea.HIP to RectF(0.32f, 0.36f, 0.68f, 0.55f),
            XundBodyArea.FOOT to RectF(0.15f, 0.55f, 0.85f, 1.0f)
        )
    }
}

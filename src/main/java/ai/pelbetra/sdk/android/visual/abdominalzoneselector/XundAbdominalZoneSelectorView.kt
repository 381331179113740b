/*
 * Draws a female or male body image, lets the user tap an abdominal zone, and layers a detail
 * image for the chosen zone on top. Zone outlines come as fractional points from
 * XundAbdominalClickAreas. On every onMeasure, buildRegions scales them into pixel Regions.
 * onTouchEvent hit-tests those Regions, stores the zone index and reports its code to
 * valueListener. The female flag, selectedIndex and both drawables are shared state: setGender,
 * setSelection and setAsDefault change it, and onDraw renders it.
 */
package ai.pelbetra.sdk.android.visual.abdominalzoneselector

import ai.pelbetra.sdk.android.visual.R

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

class XundAbdominalZoneSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(
    context,
    attrs
) {
    companion object {
        const val LOWER_LEFT_ZONE_CODE = "linkerUnterbauch"

        const val LOWER_MIDDLE_ZONE_CODE = "unterbauchMittig"

        const val LOWER_RIGHT_ZONE_CODE = "rechterUnterbauch"

        const val UPPER_LEFT_ZONE_CODE = "linkerOberbauch"

        const val UPPER_MIDDLE_ZONE_CODE = "oberbauchMittig"

        const val UPPER_RIGHT_ZONE_CODE = "rechterOberbauch"

        const val NAVEL_ZONE_CODE = "nabel"

        const val BELLY_SIDE_ZONE_CODE = "bauchSeitlich"

        const val EVERYWHERE_ZONE_CODE = "uberall"
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var bodyDrawable: Drawable? = null
    /**
     * Overlay for the selected zone; it is null unless an index from 0 to 8 is selected, and then
     * only the body is drawn.
     */
    private var detailDrawable: Drawable? = null

    /**
     * Hit-test shapes in click-area order, in pixels of the last measured size; buildRegions
     * clears and refills the list.
     */
    private val regions: MutableList<XundAbdominalRegion> = mutableListOf()
    /**
     * Holds the click area's own index, not a position in regions; null means nothing is chosen.
     */
    private var selectedIndex: Int? = null

    /**
     * Picks both the body image and the click-area list; it starts true, so init loads the female
     * body.
     */
    private var female: Boolean = true

    /**
     * Called with the zone code on each touch that lands in a region; setSelection and
     * setAsDefault never call it.
     */
    var valueListener: ((code: String) -> Unit)? = null

    init {
        updateBodyDrawable()
    }

    private fun updateBodyDrawable() {
        val newBodyDrawable = ContextCompat.getDrawable(
            context,
            if (female) R.drawable.ic_female_path_group_1 else R.drawable.ic_male_path_group_2
        )

        bodyDrawable = newBodyDrawable

        invalidate()
    }

    /**
     * Each fractional point is scaled by measuredWidth and measuredHeight, so (0.5, 0.25) on a 400
     * x 800 measure becomes (200, 200). Before the first measure both sizes are 0, so every point
     * lands at the origin and no tap can hit. An area with no points keeps an empty path and never
     * matches.
     */
    private fun buildRegions() {
        regions.clear()

        val clickAreas = if (female) XundAbdominalClickAreas.femaleAreas else XundAbdominalClickAreas.maleAreas

        for (clickArea in clickAreas) {
            val path = Path()

            if (clickArea.clickAreaPathRelativePoints.isNotEmpty()) {
                path.apply {
                    val firstPoint = clickArea.clickAreaPathRelativePoints.first()
                    this.moveTo(firstPoint.x * this@XundAbdominalZoneSelectorView.measuredWidth, firstPoint.y * this@XundAbdominalZoneSelectorView.measuredHeight)

                    for (i in 1 .. clickArea.clickAreaPathRelativePoints.lastIndex) {
                        val point = clickArea.clickAreaPathRelativePoints.get(i)
                        lineTo(point.x * this@XundAbdominalZoneSelectorView.measuredWidth, point.y * this@XundAbdominalZoneSelectorView.measuredHeight)
                    }

                    // Despite its name, this is the first point again, so the final lineTo closes
                    // the outline.
                    val lastPoint = clickArea.clickAreaPathRelativePoints.first()
                    lineTo(lastPoint.x * this@XundAbdominalZoneSelectorView.measuredWidth, lastPoint.y * this@XundAbdominalZoneSelectorView.measuredHeight)
                }
            }

            // Region.setPath needs a clip region; the path's bounds, truncated to ints, serve as
            // that clip.
            val rect = RectF()

            path.computeBounds(rect, true)

            val region = Region()

            region.setPath(path, Region(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt()))

            regions.add(XundAbdominalRegion(clickArea.index, clickArea.code, region))
        }
    }

    /**
     * Maps selectedIndex 0 to 8 to the current gender's detail image; null or any other index
     * leaves resourceId null and clears the overlay. For example, female with index 3 loads
     * ic_female_abdomen_detail_4.
     */
    private fun updateDetailDrawable() {
        var resourceId: Int? = null

        if (female) {
            when (selectedIndex) {
                0 -> resourceId = R.drawable.ic_female_abdomen_detail_1
                1 -> resourceId = R.drawable.ic_female_abdomen_detail_2
                2 -> resourceId = R.drawable.ic_female_abdomen_detail_3
                3 -> resourceId = R.drawable.ic_female_abdomen_detail_4
                4 -> resourceId = R.drawable.ic_female_abdomen_detail_5
                5 -> resourceId = R.drawable.ic_female_abdomen_detail_6
                6 -> resourceId = R.drawable.ic_female_abdomen_detail_7

                7 -> resourceId = R.drawable.ic_female_abdomen_detail_8

                8 -> resourceId = R.drawable.ic_female_abdomen_detail_9
            }
        } else {
            when (selectedIndex) {
                0 -> resourceId = R.drawable.ic_male_abdomen_detail_1
                1 -> resourceId = R.drawable.ic_male_abdomen_detail_2
                2 -> resourceId = R.drawable.ic_male_abdomen_detail_3
                3 -> resourceId = R.drawable.ic_male_abdomen_detail_4
                4 -> resourceId = R.drawable.ic_male_abdomen_detail_5
                5 -> resourceId = R.drawable.ic_male_abdomen_detail_6
                6 -> resourceId = R.drawable.ic_male_abdomen_detail_7

                7 -> resourceId = R.drawable.ic_male_abdomen_detail_8

                8 -> resourceId = R.drawable.ic_male_abdomen_detail_9
            }
        }

        val newDetailDrawable = if (resourceId != null) ContextCompat.getDrawable(context, resourceId) else null

        detailDrawable = newDetailDrawable

        invalidate()
    }

    /**
     * Converts the body image and then the detail image to bitmaps of the current width and height
     * on every draw, detail on top. Hit regions use the measured size, so taps line up with the
     * images only when the laid-out size equals the measured one.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        bodyDrawable?.let {
            val bitmap = it.toBitmap(this.width, this.height)

            bitmap?.let {
                canvas.drawBitmap(bitmap, 0F, 0F, paint)
            }
        }

        detailDrawable?.let {
            val bitmap = it.toBitmap(this.width, this.height)

            canvas.drawBitmap(bitmap, 0F, 0F, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        buildRegions()
    }

    /**
     * Only ACTION_DOWN is hit-tested, but true is returned for every event, so the view keeps
     * getting the gesture. The loop does not stop at the first match: each containing region
     * updates the overlay and notifies the listener, and the last match in list order stays
     * selected.
     */
    override fun onTouchEvent(eventPointer: MotionEvent): Boolean {
        if (eventPointer.action == MotionEvent.ACTION_DOWN) {
            for (region in regions) {
                if (region.region.contains(eventPointer.x.toInt(), eventPointer.y.toInt())) {
                    selectedIndex = region.index
                    val selectedCode = region.code

                    updateDetailDrawable()

                    valueListener?.invoke(region.code)
                }
            }
        }

        return true
    }

    /**
     * Clears the selection and overlay without notifying valueListener.
     */
    fun setAsDefault() {
        selectedIndex = null
        updateDetailDrawable()
    }

    /**
     * Loads the new body image, rebuilds regions from the other list at the current measured size,
     * then refreshes the detail image. selectedIndex is kept, so the same index shows the other
     * gender's detail.
     */
    fun setGender(isFemale: Boolean) {
        this.female = isFemale
        updateBodyDrawable()
        buildRegions()
        updateDetailDrawable()
    }

    /**
     * Looks up the code in the current gender's areas; a null or unknown code leaves the selection
     * unchanged, and valueListener is not called.
     */
    fun setSelection(selectedCode: String?) {
        val areas = if (female) XundAbdominalClickAreas.femaleAreas else XundAbdominalClickAreas.maleAreas

        areas.find { it.code == selectedCode }?.let {
            selectedIndex = it.index

            updateDetailDrawable()
        }
    }
}

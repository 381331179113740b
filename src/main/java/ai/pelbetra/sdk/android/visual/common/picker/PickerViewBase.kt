/*
 * Draws a vertical wheel picker: a list of strings laid out around a virtual cylinder, each row
 * tilted and pushed back by a Camera transform according to its distance from the center.
 * Subclasses supply the values and the default through generateAdapterValues and defaultValue.
 * setupPickerValues should run before layout, since onSizeChanged derives the row height, scroll
 * limits and radius from the adapter size and baseIndex. A drag shifts scrollOffset directly; on
 * release a Scroller either snaps to the nearest row or flings, and scrollRunnable steps it every
 * 16 ms on the view's handler. Once the scroller is finished and no touch has interrupted it,
 * scrollRunnable turns scrollOffset back into an index and notifies both listeners.
 */
package ai.pelbetra.sdk.android.visual.common.picker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import androidx.compose.ui.unit.TextUnit
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

abstract class PickerViewBase @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    // center of the drawing bounds
    private var centerX: Int = 0
    private var centerY: Int = 0
    /**
     * Y at which text must be drawn so its glyphs are vertically centered on centerY;
     * onSizeChanged sets it from the paint's ascent and descent.
     */
    private var baseline = 0
    /**
     * Vertical scroll in pixels relative to baseIndex: the centered row is -scrollOffset /
     * mItemHeight + baseIndex, so with 60 px rows and baseIndex 2 an offset of -120 centers row 4;
     * positive offsets move toward earlier rows.
     */
    private var scrollOffset: Int = 0
    /**
     * Pointer Y of the last applied move; each ACTION_MOVE scrolls by the difference to it.
     */
    private var lastTouchY: Int = 0

    // set when a running scroll was interrupted by a touch
    private var isAnimationAborted: Boolean = false
    /**
     * Pixel height of one row, the bounds height divided by visibleItemCount; it stays 0 until
     * onSizeChanged, and onDraw skips drawing while it is that small.
     */
    var mItemHeight: Int = 0
    /**
     * Text of the last settled row, written by scrollRunnable.
     */
    var selectedItem: String? = null
    var onWheelChangeListener: OnWheelChangeListener? = null
    /**
     * Row under the center while the scroller runs, refreshed on each scrollRunnable step.
     */
    private var currentIndex: Int = 0
    private var velocityTracker: VelocityTracker? = null
    /**
     * Color of text inside the center band. Color.WHITE acts as a switch: with it the band is
     * neither laid out nor painted, and each row is drawn once in textColor. The default 0 is not
     * white, so the two-pass path is used until setColor changes it.
     */
    private var selectedTextColor: Int = 0
    // index of the item shown at scroll offset zero
    private var baseIndex: Int = 0
    /**
     * Rows drawn on each side of the center, drawItemCount / 2.
     */
    private var halfCount: Int = 0
    //the item's  half height
    private var halfItemHeight: Int = 0
    /**
     * Radius of the virtual cylinder, half the bounds height; it scales each row's vertical
     * displacement and depth.
     */
    private var radius: Int = 0
    /**
     * Adapter position of the settled row; scrollTo and scrollToDefault compare against it to skip
     * requests that change nothing.
     */
    private var selectedIndex: Int = 0
    /**
     * Lowest and highest scrollOffset a release may settle on, fixed in onSizeChanged: minScroll
     * centers the last item and maxScroll the first.
     */
    private var minScroll: Int = 0
    private var maxScroll: Int = 0
    /**
     * Called with the settled row's text whenever scrollRunnable finds the scroller finished and
     * no touch in progress.
     */
    var onItemSelectedListener: (String) -> Unit = {}
    private val adapter = Adapter()

    /**
     * Content area inside the padding, set in onSizeChanged.
     */
    private val bounds: Rect = Rect()
    /**
     * Band one row tall around centerY where text is redrawn in selectedTextColor.
     */
    private val clipRect: Rect = Rect()

    /**
     * Reused for every row in onDraw: camera builds the rotation into matrix and the depth shift
     * into translateMatrix.
     */
    private val camera: Camera = Camera()
    private val matrix = Matrix()
    private val translateMatrix = Matrix()

    private var textColor: Int = Color.WHITE

    /**
     * Rows visible at once; updateVisibleCount makes it odd so that one row sits exactly at the
     * center.
     */
    private var visibleItemCount: Int = 5

    // draw item's count
    private var drawItemCount: Int = 5

    //max rotate degree
    private val maxAngle = 90

    // item height used when measuring
    private val itemSpan = 5

    /**
     * Fallbacks only; init replaces both with the device's scaled fling thresholds.
     */
    private var minFlingVelocity: Int = 50

    private var maxFlingVelocity: Int = 8000

    /**
     * Shared by measuring and drawing; its typeface and size come from init and setFont, and its
     * color is switched per pass in onDraw.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.LINEAR_TEXT_FLAG)
    /**
     * Drives both the release snap and the fling; scrollRunnable copies its position into
     * scrollOffset.
     */
    private val scroller: Scroller = Scroller(context)

    /**
     * Posted after each touch change and on release. It runs the selection step once the scroller
     * is idle and no gesture is active, then, while the scroller is still animating, moves
     * scrollOffset to the scroller and reposts itself 16 ms later, so the animation and the final
     * selection come from the same loop.
     */
    private val scrollRunnable: Runnable = object: Runnable{

        override fun run() {
            val count: Int = adapter.itemCount
            //position when scroll over
            if (scroller.isFinished && !isAnimationAborted) {
                // Before onSizeChanged there is no row height to divide by, so nothing is
                // reported.
                if (mItemHeight == 0) return
                // The index wraps with the item count: with 10 items, baseIndex 0, 60 px rows and
                // scrollOffset 60, this gives -1 % 10 = -1, which the next line raises to 9.
                var realPos = (-scrollOffset / mItemHeight + baseIndex) % count
                if (realPos < 0) realPos += count
                selectedIndex = realPos
                val item = adapter.getItem(selectedIndex)
                selectedItem = item
                onItemSelectedListener(item)

                // State 0 marks the wheel idle after a selection.
                if (onWheelChangeListener != null) {
                    onWheelChangeListener?.onWheelSelected(realPos)
                    onWheelChangeListener?.onWheelScrollStateChanged(0)
                }
            }
            // Each step reports state 2, including the steps of a snap, not only those of a fling.
            if (scroller.computeScrollOffset()) {
                onWheelChangeListener?.onWheelScrollStateChanged(2)
                scrollOffset = scroller.currY
                val index = (-scrollOffset / mItemHeight + baseIndex) % count
                if (currentIndex != index) {
                    currentIndex = index
                }
                postInvalidate()
                // Reposting stops once computeScrollOffset returns false; that last run goes
                // through the selection branch above.
                handler?.postDelayed(this, 16)
            }
        }
    }

    /**
     * Forces an odd visible count, sets a 22 sp default text size and takes the fling speed limits
     * from ViewConfiguration.
     */
    init{
        updateVisibleCount()
        paint.typeface = Typeface.DEFAULT
        paint.textSize = spToPixels(22).toFloat()
        val config: ViewConfiguration = ViewConfiguration.get(context)
        minFlingVelocity = config.scaledMinimumFlingVelocity
        maxFlingVelocity = config.scaledMaximumFlingVelocity
        config.scaledTouchSlop
    }

    /**
     * Converts with the display metrics, so the user's font scale applies, and truncates the
     * result; at a scaled density of 2, 22 sp gives 44 px.
     */
    fun spToPixels(sp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Draws drawItemCount rows around the centered one. Each row's flat position is bent onto the
     * cylinder: its distance from the baseline sets a tilt angle, the angle sets a compressed
     * vertical position and a depth push, and the combined matrix is applied before the text is
     * drawn.
     */
    override fun onDraw(canvas: Canvas) {
        // Reported on every frame, whether or not anything else changed.
        onWheelChangeListener?.onWheelScrolled(scrollOffset)
        // Also covers the state before onSizeChanged, when mItemHeight is 0.
        if (mItemHeight - halfCount <= 0) {
            return
        }

        // The centered row minus halfCount, relative to baseIndex; the loop adds baseIndex to get
        // adapter positions. Both integer divisions truncate toward zero.
        val firstItem = -scrollOffset / mItemHeight - halfCount
        for (j in (firstItem + baseIndex) until (firstItem + baseIndex + drawItemCount)) {
            // position of the item relative to the centered one
            val dataPos = j - (firstItem + baseIndex) - halfCount
            var str = ""
            // Rows outside the list are drawn as empty text, so the drawn wheel does not wrap
            // around even though Adapter.getItem does.
            if (j >= 0 && j < adapter.itemCount) {
                str = adapter.getItemText(j)
            }

            //draw the text
            paint.color = textColor
            paint.style = Paint.Style.FILL

            //the item original position
            val y1 = (baseline) + (dataPos * mItemHeight) + (scrollOffset % mItemHeight)
            //the real item's y-axis
            val y = baseline  - Math.abs(baseline  - y1)

            // y1 moves each row by whole rows of dataPos plus the partial scroll. y mirrors it
            // into the upper half so that rows at equal distance above and below the baseline get
            // the same tilt, and the sign of y1 - baseline restores the direction.
            val maxAngleFactor = y1 - baseline

            // Tilt grows linearly from 0 at the baseline to maxAngle at the top of the bounds.
            // With bounds.top 0, baseline 100 and y1 150, y is 50, the factor 1 - 50/100 is 0.5,
            // and the row below the center tilts by -45 degrees.
            val rotate = -(1 - (y - bounds.top) * 1.0f / (baseline  - bounds.top)) *
                    maxAngle * if (maxAngleFactor > 0) 1 else if (maxAngleFactor < 0) -1 else 0
            // Rows farther away than the baseline-to-top distance would exceed 90 degrees, so the
            // angle is clamped.
            val angle = if (rotate < -maxAngle) -maxAngle.toFloat() else if (rotate > maxAngle) maxAngle.toFloat() else rotate

            // Vertical displacement is the sine of the tilt times radius, so rows crowd toward the
            // edges: at -45 degrees with radius 100, offsetY is about -70.7, and the row lands
            // about 70.7 px below center instead of 50 px.
            val offsetY = sin(Math.PI / 180 * angle).toFloat() / sin(Math.PI / 180 * maxAngle).toFloat() * radius
            val py = centerY - offsetY

            // The rotation about X is pivoted on the row's own position by shifting to (centerX,
            // py) and back.
            camera.save()
            camera.rotateX(angle)
            camera.getMatrix(matrix)
            camera.restore()
            matrix.preTranslate(-centerX.toFloat(), -py)
            matrix.postTranslate(centerX.toFloat(), py)

            camera.save()

            // Pushes the row back by radius times (1 - cos angle), about 29.3 px at 45 degrees
            // with radius 100, so outer rows shrink in perspective.
            camera.translate(0f, 0f, (radius - radius * cos((Math.PI / 180 * angle))).toFloat())
            camera.getMatrix(translateMatrix)
            camera.restore()
            translateMatrix.preTranslate(-centerX.toFloat(), -py)
            translateMatrix.postTranslate(centerX.toFloat(), py)

            // Rotation first, then the depth shift, both around the same pivot.
            matrix.postConcat(translateMatrix)


            val ty = baseline - offsetY

            // Highlight path: the row is drawn fully in textColor, then again in selectedTextColor
            // clipped to the center band, so a row crossing the band edge shows both colors. The
            // clip is set after concat, so the band is transformed along with the row.
            if (selectedTextColor != Color.WHITE) {
                canvas.save()
                canvas.concat(matrix)

                // Text is centered on bounds.right / 2 rather than on centerX; the two differ
                // whenever the left padding is not zero.
                canvas.drawText(str, bounds.right / 2 - paint.measureText(str) / 2, ty, paint)
                canvas.restore()

                paint.color = selectedTextColor

                canvas.save()
                canvas.concat(matrix)
                canvas.clipRect(clipRect)
                canvas.drawText(str, bounds.right / 2 - paint.measureText(str) / 2, ty, paint)
                canvas.restore()
            } else {
                canvas.save()
                // Without a highlight the clip is set before concat, so rows are clipped to the
                // untransformed content area.
                canvas.clipRect(bounds)
                canvas.concat(matrix)
                canvas.drawText(str, bounds.right / 2 - paint.measureText(str) / 2, ty, paint)
                canvas.restore()
            }
        }
    }

    /**
     * The desired size is the widest item text by a fixed height derived from visibleItemCount,
     * plus padding; an EXACTLY spec is kept as given.
     */
    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var width  = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        var textWidth = 0
        // The first product is multiplied by 0, leaving sin(90°) × 2 / π × itemSpan ×
        // visibleItemCount; for 5 rows that is about 15.9, truncated to 15 px whatever the text
        // size.
        val textHeight: Int = (Math.sin(Math.PI / 180 * maxAngle).toFloat() * 2 / (maxAngle * PI / 90.0f) *
                ((visibleItemCount - 1) * 0 + itemSpan * visibleItemCount)).toInt()

        // With wrap content, the width is the widest item text plus the horizontal padding.
        for (i in 0 until adapter.itemCount) {
            // Measures every item; with an empty list the width is the padding alone.
            textWidth = maxOf(textWidth, ceil(paint.measureText(adapter.getItemText(i))).toInt())
        }
        textWidth += paddingLeft + paddingRight
        val desired = textHeight + paddingTop + paddingBottom

        // if wrapContent
        if (widthMode != MeasureSpec.EXACTLY) {
            // AT_MOST caps the desired width at the parent's limit, while UNSPECIFIED takes it as
            // is.
            width = if (widthMode == MeasureSpec.AT_MOST) {
                min(textWidth, width)
            } else {
                textWidth
            }
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            height = if (heightMode == MeasureSpec.AT_MOST) {
                min(desired, height)
            } else {
                desired
            }
        }

        setMeasuredDimension(width, height)
    }

    @SuppressLint("DrawAllocation")
    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        // Rect's set operator, taking left, top, right and bottom inside the padding.
        bounds[paddingLeft, paddingTop, width - paddingRight] = height - paddingBottom
        centerX = bounds.centerX()
        centerY = bounds.centerY()
        // Ascent is negative and descent positive, so their half-sum is the glyph center's offset
        // from the baseline: ascent -40 and descent 10 give -15, putting the baseline 15 px below
        // centerY.
        baseline = (centerY - (paint.descent() + paint.ascent()) / 2).toInt()

        // Integer division: a 300 px tall area with 5 visible rows gives 60 px rows and a half
        // height of 30.
        mItemHeight = bounds.height() / visibleItemCount
        halfItemHeight = mItemHeight / 2

        // init value
        minScroll = baseIndex * mItemHeight + (-mItemHeight * (adapter.itemCount - 1))
        // The limits depend on baseIndex and the item count at this moment. With baseIndex 2, 10
        // items and 60 px rows, minScroll is 120 - 540 = -420 (row 9 centered) and maxScroll is
        // 120 (row 0 centered).
        maxScroll = baseIndex * mItemHeight
        radius = bounds.height() / 2
        // The band is only set here, so a non-white selected color given through setColor after
        // layout has no band until the next size change.
        if (selectedTextColor != Color.WHITE) {
            clipRect[bounds.left, centerY - halfItemHeight, bounds.right] = centerY + halfItemHeight
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(eventPonter: MotionEvent): Boolean {
        val event: MotionEvent = MotionEvent.obtain(eventPonter)

        // While the view is disabled no state changes, but the event is still consumed by the
        // return below.
        if (this.isEnabled) {
            when (event.actionMasked) {
                // Keeps the parent from taking over the vertical drag, restarts velocity tracking
                // and stops any running animation; isAnimationAborted keeps scrollRunnable from
                // reporting a selection while the finger is down.
                MotionEvent.ACTION_DOWN -> {
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }

                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain()
                    } else {
                        velocityTracker!!.clear()
                    }
                    velocityTracker!!.addMovement(event)
                    //interrupt scroller
                    if (!scroller.isFinished) {
                        scroller.abortAnimation()
                        isAnimationAborted = true
                    }

                    lastTouchY = event.y.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    // over the top and bottom
                    val top = topMaxScroll
                    val bottom = bottomMaxScroll
                    val y = event.y.toInt()
                    val dy = event.y - lastTouchY
                    // Moves under one pixel are ignored without updating lastTouchY, so small
                    // moves add up until they reach a pixel.
                    if (abs(dy) < 1) {
                        return false
                    }
                    isAnimationAborted = true
                    // topMaxScroll is the largest and bottomMaxScroll the smallest allowed offset.
                    // A move that would cross either pins scrollOffset to it and skips the rest of
                    // the move handling, including lastTouchY and velocity.
                    if (top < scrollOffset + dy.toInt() || bottom > scrollOffset + dy.toInt()) {
                        scrollOffset = if (top < scrollOffset + dy.toInt()) top else bottom
                        invalidate()

                        // This only advances an animation if one is running; no selection is made,
                        // because isAnimationAborted is set.
                        handler.post(scrollRunnable)
                        return false
                    }

                    // State 1 marks a finger drag.
                    onWheelChangeListener?.onWheelScrollStateChanged(1)

                    scrollOffset += dy.toInt()
                    lastTouchY = y

                    // Velocity is computed in pixels per second and capped at maxFlingVelocity.
                    velocityTracker!!.addMovement(event)
                    //compute velocity in units of 1000 ms
                    velocityTracker!!.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())

                    invalidate()
                    handler.post(scrollRunnable)
                }
                // On release, a slow release snaps to the nearest row, and a faster one flings
                // within minScroll..maxScroll with its end moved onto a row boundary; either way
                // the end is clamped and scrollRunnable takes over.
                MotionEvent.ACTION_UP -> {
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                    velocityTracker!!.addMovement(event)
                    velocityTracker!!.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    // Lets scrollRunnable report the selection once the scroller settles.
                    isAnimationAborted = false
                    val velocityY: Int = velocityTracker!!.getYVelocity().toInt()
                    if (abs(velocityY) <= minFlingVelocity) {
                        //return to center position
                        val scrollYDistance = scrollOffset % mItemHeight
                        // The remainder has the offset's sign. With 60 px rows, offset -100 leaves
                        // -40, more than half a row, so it moves by -60 + 40 = -20 to -120; offset
                        // -70 leaves -10 and moves by 10 to -60.
                        if (abs(scrollYDistance) > halfItemHeight) {
                            scroller.startScroll(
                                0, scrollOffset, 0,
                                if (scrollOffset < 0) {
                                    -mItemHeight
                                } else {
                                    mItemHeight
                                } - scrollYDistance
                            )
                        } else {
                            scroller.startScroll(0, scrollOffset, 0, -scrollYDistance)
                        }
                    } else {
                        //Items inertia
                        scroller.fling(
                            0, scrollOffset, 0, velocityY,
                            0, 0,
                            minScroll,
                            maxScroll
                        )
                        // Same rounding as the snap, applied to the fling's end point: a fling
                        // ending at -250 with 60 px rows leaves -10 and stops at -240.
                        val scrollYDistance = scroller.finalY % mItemHeight
                        scroller.finalY =
                            if (abs(scrollYDistance) > halfItemHeight) {
                                scroller.finalY + (if (scroller.finalY < 0) {
                                    -mItemHeight
                                } else {
                                    mItemHeight
                                } - scrollYDistance)
                            } else {
                                scroller.finalY - scrollYDistance
                            }
                    }
                    // The end point is clamped to minScroll..maxScroll on both paths; the snap is
                    // not limited by them otherwise.
                    if (scroller.finalY > maxScroll) {
                        scroller.finalY = maxScroll
                    } else if (scroller.finalY < minScroll) {
                        scroller.finalY = minScroll
                    }
                    handler.post(scrollRunnable)
                    // The tracker is released here and obtained again on the next ACTION_DOWN.
                    velocityTracker?.recycle()
                    velocityTracker = null
                }
                // Cancel only resets tracking; no snap is started, so the wheel stays wherever the
                // drag left it.
                MotionEvent.ACTION_CANCEL -> {
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                    isAnimationAborted = false
                    velocityTracker?.recycle()
                    velocityTracker = null
                }
            }
        }
        // Every event is reported as consumed, including while the view is disabled.
        return true
    }

    // get the top boundary of the scroll range
    abstract val topMaxScroll: Int

    // get the bottom boundary of the scroll range
    abstract val bottomMaxScroll: Int

    // scroll to a specific element position
    fun scrollTo(item: String){
        // An absent item gives -1 here, and an offset of one item height past baseIndex.
        val position = adapter.getItemPosition(item)
        // Nothing happens when the item is already selected. Otherwise the offset jumps at once,
        // with no animation: baseIndex 2, position 5 and 60 px rows give -180.
        if(position != selectedIndex){
            val offset = mItemHeight * (position - baseIndex) * -1

            if(onWheelChangeListener != null){
                onWheelChangeListener!!.onWheelScrollStateChanged(1)
            }
            scrollOffset = offset
            lastTouchY = offset
            invalidate()
            // Reports the selection for the new offset if no scroll or touch is in progress.
            handler.post(scrollRunnable)
        }
    }

    /**
     * Makes the default value's position the new baseIndex and selection, then runs scrollRunnable
     * synchronously on the calling thread. That run reports a selection from the current
     * scrollOffset when the scroller is idle and no gesture is active. The scroll limits are not
     * recomputed here.
     */
    fun scrollToDefault(){
        val defaultPosition = adapter.getItemPosition(defaultValue())

        if(defaultPosition != selectedIndex){
            selectedIndex = defaultPosition
            baseIndex = defaultPosition
            scroller.finalY = 0
            scrollRunnable.run()
        }
    }

    /**
     * No redraw is requested. Color.WHITE as selectedTextColor turns the center highlight off, and
     * a non-white one needs a later onSizeChanged for its band.
     */
    fun setColor(textColor: Int, selectedTextColor: Int) {
        this.textColor = textColor
        this.selectedTextColor = selectedTextColor
    }

    /**
     * The size's value is truncated to whole sp before conversion, so 17.5 sp becomes 17 sp, and
     * the TextUnit's unit is not checked; no remeasure or redraw is requested.
     */
    fun setFont(typeface: Typeface, fontSize: TextUnit) {
        paint.typeface = typeface
        paint.textSize = spToPixels(fontSize.value.toInt()).toFloat()
    }

    /**
     * An even count is raised by one, and two extra rows are drawn beyond the visible ones: 4
     * visible becomes 5, so 7 rows are drawn with halfCount 3.
     */
    fun updateVisibleCount() {
        if (visibleItemCount % 2 == 0) {
            visibleItemCount += 1
        }
        // draw 2 extra elements
        drawItemCount = visibleItemCount + 2
        halfCount = drawItemCount / 2
    }

    // methods to be overridden for the PickerView implementations
    abstract fun defaultValue(): String
    /**
     * The returned list replaces the adapter contents in setupPickerValues, in display order.
     */
    abstract fun generateAdapterValues(): List<String>

    /**
     * Must run before layout so that onSizeChanged sees the items and baseIndex. If defaultValue()
     * is not in the list, baseIndex and selectedIndex become -1.
     */
    fun setupPickerValues() {
        // set adapter values
        adapter.setData(generateAdapterValues())
        // get the default index
        val defaultIndex = adapter.getItemPosition(defaultValue())
        baseIndex = defaultIndex
        selectedIndex = baseIndex
    }

    companion object

    // holds a list of items to fill the picker values
    class Adapter(private val items: ArrayList<String> = ArrayList()) {
        val itemCount: Int
            get() = items.size

        /**
         * Wraps negative and overflowing positions: with 10 items, -1 gives 9 and 12 gives 2.
         * Positions below -count stay negative, and an empty list makes the modulo throw
         * ArithmeticException.
         */
        fun getItem(position: Int): String {
            val count: Int = itemCount
            return items[(position + count) % count]
        }

        /**
         * No wrapping here; callers keep the position within 0 until itemCount.
         */
        fun getItemText(position: Int): String {
            return items[position]
        }

        /**
         * The first match wins for duplicate texts; the result is -1 when the value is absent.
         */
        fun getItemPosition(value: String): Int {
            return items.indexOfFirst { it == value }
        }

        /**
         * Copies the entries into the adapter's own list, so later changes to the given list are
         * not seen.
         */
        fun setData(newDataList: List<String>) {
            items.clear()
            items.addAll(newDataList)
        }
    }

    /**
     * The view calls these with state 0 after a settled selection, 1 on a drag or scrollTo, and 2
     * on every scroller step, snap included.
     */
    interface OnWheelChangeListener {
        // invoked when the PickerView is scrolled
        // offset: the current vertical offset
        fun onWheelScrolled(offset: Int)

        // invoked when a new value is selected
        fun onWheelSelected(position: Int)

        // invoked when the scroll state is changed
        // state: 0 -> idle, 1 -> scroll, 2 -> fling
        fun onWheelScrollStateChanged(state: Int)

    }

    // listener for current item selected scrolled
    interface Listener {

        fun onCurrentScrolled(position: Int, value: String)
    }
}

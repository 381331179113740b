/*
 * Shows a horizontal, scrollable scale of temperatures from a start to an end value in
 * tenth-degree steps, both read from XML attributes. The adapter builds one bottom-aligned tick
 * per value, longer for whole degrees, and drawChild draws a text label above each whole-degree
 * tick. While scrolling, the layout manager turns the scroll offset into an adapter position, then
 * plays haptic feedback and notifies the listeners whenever that position changes. The snap helper
 * is detached during scrolls and flings and re-attached when scrolling goes idle. Overscroll uses
 * either a spring that shifts every child through the shared springValue, or the platform edge
 * effect.
 */
package ai.pelbetra.sdk.android.visual.temperatureselector

import ai.pelbetra.sdk.android.visual.R
import ai.pelbetra.sdk.android.visual.common.dpToPx
import ai.pelbetra.sdk.android.visual.common.spToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.EdgeEffect
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange

/**
 * TemperatureSelectorView takes a range of temperatures and gives the user a
 * scrollable range slider to let the user select a temperature within this range.
 *
 * The main features of this view are:
 *
 * - A scrollable range of temperatures
 * - Integer values are shown with a label and a long scale line
 * - Fractional values are shown as shorter scale lines.
 *
 */
@Deprecated("Consider using the Jetpack Compose implementation of this view.", level = DeprecationLevel.WARNING)
class XundTemperatureSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * The order of the constants matters, because init picks the unit by indexing values() with an
     * integer attribute: 0 is NONE, 1 is CELSIUS and 2 is KELVIN. drawChild uses the unit only to
     * choose the label suffix.
     */
    enum class TemperatureUnit {
        NONE, CELSIUS, KELVIN
    }

    companion object {
        /**
         * With the defaults 36 and 42, expandRange yields 61 items: 36.0, 36.1, and so on up to
         * 42.0.
         */
        private const val DEFAULT_START_VALUE = 36
        private const val DEFAULT_PRESELECTED_VALUE = 38f
        private const val DEFAULT_END_VALUE = 42

        private const val DEFAULT_FONT_SIZE_SP = 12
        private const val DEFAULT_LABEL_COLOR = Color.BLUE

        /**
         * The rubber effect is off by default, so the platform overscroll mode is used unless the
         * attribute turns the spring on.
         */
        private const val DEFAULT_RUBBER_EFFECT = false
        private const val DEFAULT_OVERSCROLL_EFFECT = true

        // Overscroll damping ratio of spring damper.
        private const val OVERSCROLL_DAMPING_RATIO = 1.0f

        // Overscroll multiplicator
        private const val OVERSCROLL_FACTOR = 0.1f

        // Overscroll maximum multiplicator
        private const val MAX_OVERSCROLL_FACTOR = 0.1f

        // Fling maximum velocity multiplicator
        private const val FLING_FACTOR = 0.7f

        /**
         * These dp defaults are turned into pixels with dpToPx in init. Whole-degree ticks default
         * to 70dp tall and tenth ticks to 30dp, and both default to 1dp wide with an 8dp margin.
         */
        private const val DEFAULT_SCALE_WIDTH_DP = 1
        private const val DEFAULT_INTEGER_SCALE_HEIGHT_DP = 70
        private const val DEFAULT_SCALE_MARGIN_DP = 8
        private const val DEFAULT_SCALE_COLOR = Color.GRAY

        private const val DEFAULT_FRACTION_SCALE_HEIGHT_DP = 30
    }

    /**
     * Invoked from scrollHorizontallyBy with the adapter index, only when the estimated index
     * changes and lies within the item count.
     */
    var positionListener: ((position: Int) -> Unit)? = null

    /**
     * Despite the parameter name, this receives the Double temperature stored at the newly
     * selected index, not the index itself.
     */
    var valueListener: ((position: Double) -> Unit)? = null

    /**
     * The spring offset is clamped to plus or minus 10% of the view height. For example, a height
     * of 200px gives a range of -20px to 20px.
     */
    private val maxSpringValue
        get() = height * MAX_OVERSCROLL_FACTOR

    private val minSpringValue
        get() = height * OVERSCROLL_FACTOR * -1

    /**
     * Holds the expanded list of temperatures. The layout manager and drawChild both read values
     * from its currentList by position.
     */
    private val adapter = TemperatureAdapter()

    val temperatureAdapter get() = adapter

    private val layoutManager = TemperatureLayoutManager()

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val snapHelper = TemperatureSnapHelper()

    /**
     * Holds the last position reported to the listeners. It starts at NO_POSITION (-1), so the
     * first valid computed position always counts as a change.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    // spring properties
    private val springValue: FloatValueHolder = FloatValueHolder()
    /**
     * Pulls springValue back to 0. Each frame requests a layout, so the views are drawn again and
     * drawChild applies the new translation.
     */
    private val springAnimation: SpringAnimation = SpringAnimation(springValue).setSpring(
        SpringForce().setFinalPosition(0f).setDampingRatio(OVERSCROLL_DAMPING_RATIO).setStiffness(200f)
    ).addUpdateListener { _, _, _ -> requestLayout() }

    /**
     * Installed only when the rubber effect is enabled. Each edge effect it creates draws nothing
     * itself; it only changes the shared springValue and springAnimation.
     */
    private val springEffectFactory = object : EdgeEffectFactory() {

        override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
            return object : EdgeEffect(context) {

                /**
                 * Cancels any running spring so it does not fight the finger. It then adds delta ×
                 * sign × height × 0.1 and clamps the result. For example, with a height of 200 and
                 * a delta of 0.5, the offset grows by 10px at the left edge and shrinks by 10px at
                 * the right edge.
                 */
                private fun applyPull(delta: Float) {
                    val sign = if (direction == DIRECTION_RIGHT) -1 else 1
                    springAnimation.cancel()
                    springValue.value += delta * sign * height * OVERSCROLL_FACTOR
                    if (springValue.value < minSpringValue) springValue.value = minSpringValue
                    if (springValue.value > maxSpringValue) springValue.value = maxSpringValue
                }

                /**
                 * A fling that hits an edge starts the spring with 70% of its velocity, with the
                 * sign flipped at the right edge. For example, 1000 at the right edge becomes
                 * -700.
                 */
                override fun onAbsorb(velocity: Int) {
                    val sign = if (direction == DIRECTION_RIGHT) -1 else 1
                    val finalVelocity = sign * velocity * FLING_FACTOR
                    springAnimation.setStartVelocity(finalVelocity).start()
                }

                /**
                 * Both onPull overloads go through applyPull, so the displacement argument has no
                 * effect.
                 */
                override fun onPull(deltaDistance: Float) {
                    applyPull(deltaDistance)
                }

                override fun onPull(deltaDistance: Float, displacement: Float) {
                    applyPull(deltaDistance)
                }

                /**
                 * When the finger lifts, the spring animates springValue back to its final
                 * position of 0.
                 */
                override fun onRelease() {
                    springAnimation.start()
                }
            }
        }
    }

    /**
     * Every field in this block is assigned exactly once in init, from a styled attribute or its
     * default.
     */
    private val startValue: Int

    private val endValue: Int

    private val unit: TemperatureUnit

    private val rubberEffectEnabled: Boolean

    private val overscrollEffectEnabled: Boolean

    private val integerScaleWidth: Float

    private val integerScaleHeight: Float

    private val integerScaleMargin: Float

    private val integerScaleColor: Int

    private val fractionScaleMargin: Float

    private val fractionScaleWidth: Float

    private val fractionScaleHeight: Float

    private val fractionScaleColor: Int

    init {
        // The typed array must be recycled, which the finally block does even if reading an
        // attribute throws.
        val ta = context.theme.obtainStyledAttributes(
            attrs, R.styleable.XundTemperatureSelectorView, 0, 0
        )

        try {
            startValue = ta.getInteger(
                R.styleable.XundTemperatureSelectorView_startValue, DEFAULT_START_VALUE
            )
            // the preselected value is read but currently unused
            ta.getFloat(
                R.styleable.XundTemperatureSelectorView_preselectedValue,
                DEFAULT_PRESELECTED_VALUE
            )
            endValue = ta.getInteger(
                R.styleable.XundTemperatureSelectorView_endValue, DEFAULT_END_VALUE
            )
            // Uses the attribute as an ordinal into TemperatureUnit and defaults to CELSIUS.
            unit = TemperatureUnit.values()[ta.getInt(
                R.styleable.XundTemperatureSelectorView_unit, TemperatureUnit.CELSIUS.ordinal
            )]

            rubberEffectEnabled = ta.getBoolean(
                R.styleable.XundTemperatureSelectorView_isRubberEffectEnabled, DEFAULT_RUBBER_EFFECT
            )

            overscrollEffectEnabled = ta.getBoolean(
                R.styleable.XundTemperatureSelectorView_isOverscrollEffectEnabled,
                DEFAULT_OVERSCROLL_EFFECT
            )

            // If the font attribute is missing, the resource id is -1. Any exception thrown by the
            // lookup, or a null result, falls back to Typeface.DEFAULT.
            val font = try {
                ResourcesCompat.getFont(
                    context,
                    ta.getResourceId(R.styleable.XundTemperatureSelectorView_labelFontFamily, -1)
                )
                    ?: Typeface.DEFAULT
            } catch (e: Exception) {
                Typeface.DEFAULT
            }

            // Defaults to 12sp, converted to pixels.
            val fontSize = ta.getDimension(
                R.styleable.XundTemperatureSelectorView_labelFontSize,
                spToPx(DEFAULT_FONT_SIZE_SP).toFloat()
            )

            val color = ta.getColor(
                R.styleable.XundTemperatureSelectorView_labelColor, DEFAULT_LABEL_COLOR
            )

            // integer scale of the views
            integerScaleWidth = ta.getDimension(
                R.styleable.XundTemperatureSelectorView_integerScaleWidth,
                dpToPx(DEFAULT_SCALE_WIDTH_DP).toFloat()
            )
            integerScaleHeight = ta.getDimension(
                R.styleable.XundTemperatureSelectorView_integerScaleHeight,
                dpToPx(
                    DEFAULT_INTEGER_SCALE_HEIGHT_DP
                ).toFloat()
            )
            integerScaleMargin = ta.getDimension(
                R.styleable.XundTemperatureSelectorView_integerScaleMargin,
                dpToPx(DEFAULT_SCALE_MARGIN_DP).toFloat()
            )
            integerScaleColor = ta.getColor(
                R.styleable.XundTemperatureSelectorView_integerScaleColor, DEFAULT_SCALE_COLOR
            )
            // the integer scale text color is read but currently unused
            ta.getColor(
                R.styleable.XundTemperatureSelectorView_integerScaleTextColor, DEFAULT_SCALE_COLOR
            )

            // fraction scale of the views
            fractionScaleWidth = ta.getDimension(
                R.styleable.XundTemperatureSelectorView_fractionScaleWidth,
                dpToPx(DEFAULT_SCALE_WIDTH_DP).toFloat()
            )
            fractionScaleHeight = ta.getDimension(
                R.styleable.XundTemperatureSelectorView_fractionScaleHeight,
                dpToPx(
                    DEFAULT_FRACTION_SCALE_HEIGHT_DP
                ).toFloat()
            )
            fractionScaleMargin = ta.getDimension(
                R.styleable.XundTemperatureSelectorView_fractionScaleMargin,
                dpToPx(DEFAULT_SCALE_MARGIN_DP).toFloat()
            )
            fractionScaleColor = ta.getColor(
                R.styleable.XundTemperatureSelectorView_fractionScaleColor, DEFAULT_SCALE_COLOR
            )

            // Configured once here and read only in drawChild to measure and draw the labels.
            labelPaint.apply {
                this.color = color
                textSize = fontSize
                typeface = font
            }

            // The two options exclude each other: with the rubber effect on, overScrollMode is
            // left unchanged; otherwise the overscroll attribute picks ALWAYS or NEVER.
            if (rubberEffectEnabled) {
                edgeEffectFactory = springEffectFactory
            } else {
                overScrollMode = if (overscrollEffectEnabled) OVER_SCROLL_ALWAYS else OVER_SCROLL_NEVER
            }

            // attach snap helper
            snapHelper.attachToRecyclerView(this)

            // Turning off clipToPadding lets children inside the half-width side padding still be
            // drawn.
            isNestedScrollingEnabled = true
            clipToPadding = false

            // attach adapter and layout manager
            setAdapter(this@XundTemperatureSelectorView.adapter)
            // Both the adapter and the layout manager are set before the list is submitted below.
            setLayoutManager(this@XundTemperatureSelectorView.layoutManager)

            // configure our adapter's items
            this@XundTemperatureSelectorView.adapter.submitList(
                (startValue.toDouble()..endValue.toDouble()).expandRange().toList()
            )

            // padding is necessary so we can scroll the first and the last view to the middle of the viewport
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                (layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")).let {
                    // Half the width as padding on each side lets the first and the last tick
                    // scroll to the middle of the viewport, where the center-snapping helper
                    // aligns items. Setting layoutParams again asks for a new layout.
                    setPadding(this@XundTemperatureSelectorView.measuredWidth / 2, 0, this@XundTemperatureSelectorView.measuredWidth / 2, 0)
                    layoutParams = it
                }
            } else {
                // Before the first layout measuredWidth is still 0, so the padding is applied once
                // the view has been laid out.
                this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so the padding is set only once.
                        // Later size changes do not update it.
                        view.removeOnLayoutChangeListener(this)
                        (layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")).let {
                            setPadding(
                                this@XundTemperatureSelectorView.measuredWidth / 2,
                                0,
                                this@XundTemperatureSelectorView.measuredWidth / 2,
                                0
                            )
                            layoutParams = it
                        }
                    }
                })
            }
        } finally {
            ta.recycle()
        }
    }

    /**
     * Every frame, this shifts each child by the spring offset, draws it, and then draws the label
     * for whole-degree items.
     */
    public override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // All children get the same translation, so the whole scale moves as one strip during the
        // rubber effect.
        child.translationX = springValue.value
        val value = super.drawChild(canvas, child, drawingTime)
        val position = getChildAdapterPosition(child)
        val temperature = adapter.currentList[position]

        // Only the integer part is shown, followed by the unit suffix. For example, 37.0 in
        // CELSIUS becomes "37°C".
        val label = "${temperature.toInt()}${
            when (unit) {
                TemperatureUnit.NONE -> ""
                TemperatureUnit.CELSIUS -> "°C"
                TemperatureUnit.KELVIN -> "K"
            }
        }"

        val bounds = Rect()
        labelPaint.getTextBounds(label, 0, label.length, bounds)
        val textWidth = labelPaint.measureText(label)

        // Only whole values get a label. The values are rounded to tenths, so 37.0 % 1.0 is
        // exactly 0.0, while 37.3 is skipped.
        if (temperature % 1.0 == 0.0) {
            // The label is centered on the translated child and its baseline sits one text height
            // below the child's top. For example, left 100, right 109, no translation and a text
            // width of 30 give x = 104.5 - 15 = 89.5.
            canvas.drawText(
                label,
                ((child.left + child.translationX + child.right + child.translationX) / 2) - (bounds.width() / 2f),
                child.top.toFloat() + bounds.height(),
                labelPaint
            )
        }
        return value
    }

    // slows down horizontal flings and releases the snap helper while flinging
    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // Detaching the helper here lets the fling run freely. The layout manager re-attaches it
        // once scrolling goes idle. A velocity of 3000 becomes 1500.
        snapHelper.attachToRecyclerView(null)
        return super.fling((velocityX * 0.5f).roundToInt(), velocityY)
    }

    /**
     * A custom layout manager to keep track of currently selected position
     * and notify the listeners.
     */
    inner class TemperatureLayoutManager() : LinearLayoutManager(context, HORIZONTAL, false) {
        /**
         * Re-attaching only at SCROLL_STATE_IDLE lets the snap helper settle on the nearest item
         * after the movement ends, and keeps it out of the way during drags and settling.
         */
        override fun onScrollStateChanged(state: Int) {
            super.onScrollStateChanged(state)

            if (state == SCROLL_STATE_IDLE) snapHelper.attachToRecyclerView(this@XundTemperatureSelectorView)
            else snapHelper.attachToRecyclerView(null)
        }

        /**
         * Estimates the current item from the view's scroll offset and range before this scroll
         * step is applied. For example, with 61 items, an offset of 500 and a range of 1000, the
         * ratio is 0.5, which gives position 30, the value 39.0.
         */
        override fun scrollHorizontallyBy(
            dx: Int,
            recycler: Recycler,
            state: State
        ): Int {
            // Any programmatic or touch scroll detaches the snap helper until the idle state
            // re-attaches it.
            snapHelper.attachToRecyclerView(null)

            // keep listeners up to date
            val offset = computeHorizontalScrollOffset()
            val range = computeHorizontalScrollRange()

            // The range is 0 when nothing has been laid out yet, and this check also avoids
            // dividing by zero.
            if (range > 0) {
                val ratio = offset.toDouble() / range
                val position = (temperatureAdapter.itemCount * ratio).toInt()
                // An unchanged or out-of-bounds position skips the haptic feedback and the
                // listeners, but the scroll is still performed.
                if (selectedPosition == position || !(0 until itemCount).contains(position)) return super.scrollHorizontallyBy(dx, recycler, state)
                // One tick of haptic feedback plays per newly reached position, even if the system
                // setting for haptic feedback is off.
                this@XundTemperatureSelectorView.performHapticFeedback(
                    HapticFeedbackConstants.CONTEXT_CLICK,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
                selectedPosition = position
                positionListener?.invoke(position)
                valueListener?.invoke(this@XundTemperatureSelectorView.adapter.currentList[position])
            }

            return super.scrollHorizontallyBy(dx, recycler, state)
        }

        /**
         * Always reports that horizontal scrolling is possible.
         */
        override fun canScrollHorizontally(): Boolean {
            return true
        }
    }

    /**
     * Holds no bound data: a tick's look depends only on its view type, and labels are drawn by
     * the parent.
     */
    inner class TemperatureViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Items are plain Doubles, so identity and content are both compared by value.
     */
    private inner class TemperatureDiffCallback : DiffUtil.ItemCallback<Double>() {
        override fun areItemsTheSame(oldItem: Double, newItem: Double): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Double, newItem: Double): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * There are two view types: 1 for whole degrees and 0 for tenths. onBindViewHolder is empty
     * because views are never customized per item.
     */
    inner class TemperatureAdapter : ListAdapter<Double, TemperatureViewHolder>(TemperatureDiffCallback()) {

        private val integerViewType = 1

        override fun getItemViewType(position: Int): Int {
            val temperature = currentList[position]
            // For example, 38.0 gives type 1 and 38.4 gives type 0.
            return if (temperature % 1.0 == 0.0) integerViewType else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemperatureViewHolder {
            // A tenth cell is as wide as the tick plus its margin (by default 1dp + 8dp, in
            // pixels), matches the parent's height, and holds the tick centered at the bottom.
            if (viewType == 0) return TemperatureViewHolder(
                LinearLayout(parent.context).let {
                    it.layoutParams = ViewGroup.LayoutParams(
                        fractionScaleWidth.toInt() + fractionScaleMargin.toInt(),
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    it.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    View(it.context).let { scale ->
                        it.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        scale.layoutParams = ViewGroup.LayoutParams(fractionScaleWidth.toInt(), fractionScaleHeight.toInt())
                        scale.setBackgroundColor(fractionScaleColor)
                        scale
                    }.run {
                        it.addView(this)
                    }

                    it
                }
            )
            else return TemperatureViewHolder(
                LinearLayout(parent.context).let {
                    // Built the same way as the tenth cell, but with the whole-degree width,
                    // height, margin and color, so the ticks are longer.
                    it.layoutParams = ViewGroup.LayoutParams(
                        integerScaleWidth.toInt() + integerScaleMargin.toInt(),
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    it.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    View(it.context).let { scale ->
                        it.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        scale.layoutParams = ViewGroup.LayoutParams(integerScaleWidth.toInt(), integerScaleHeight.toInt())
                        scale.setBackgroundColor(integerScaleColor)
                        scale
                    }.run {
                        it.addView(this)
                    }

                    it
                }
            )
        }

        /**
         * Left empty because the view type alone decides what a cell looks like.
         */
        override fun onBindViewHolder(holder: TemperatureViewHolder, position: Int) {
        }
    }

    /**
     * Keeps LinearSnapHelper's default behavior of snapping the item closest to the center.
     */
    private inner class TemperatureSnapHelper : LinearSnapHelper()

    /**
     * Rounds the value to the given number of decimal places, for step functions outside the view.
     */
    internal fun round(value: Double, decimals: Int): Double = value.round(decimals)

    /**
     * Rounds the value to the given number of decimal places.
     */
    private fun Double.round(decimals: Int): Double {
        /**
         * The multiplier is 10 to the power of decimals. A value of 0 or below leaves it at 1.0.
         * For example, 37.26 with 1 decimal gives 372.6, which rounds to 373 and yields 37.3.
         */
        var multiplier = 1.0
        repeat(decimals) { multiplier *= 10 }
        return kotlin.math.round(this * multiplier) / multiplier
    }

    /**
     * Expands the range of the selectable temperature values into steps between start and end
     * using [Sequence].
     *
     * @return Converted sequence of temperatures which contain steps
     */
    private fun ClosedFloatingPointRange<Double>.expandRange(): Iterable<Double> {
        // A NaN or infinite bound fails the check with IllegalArgumentException instead of
        // producing an endless or broken sequence.
        require(start.isFinite())
        require(endInclusive.isFinite())
        // The sequence always begins with start, so if start is greater than end the list holds
        // only start. Rounding each step to one decimal keeps values on exact tenths: 36.0, 36.1,
        // up to 42.0, and then 42.1 ends the sequence.
        return generateSequence(start) { previous ->
            // step by a tenth of a degree until the end of the range is passed
            val next = (previous + 0.1).round(1)
            if (next <= endInclusive) next else null
        }.asIterable()
    }
}

/*
 * A horizontal RecyclerView draws a ruler of tick marks from 1.0 to 10.0 in steps of 0.1 and lets
 * the user scroll along it to pick a value. ScaleAdapter builds two kinds of cell, whole-number
 * ticks and tenth ticks, and drawChild shifts every child by a shared spring offset and paints
 * text labels under 1, 5 and 10. While scrolling, ScaleLayoutManager turns the scroll offset into
 * a list index, gives haptic feedback and reports both the index and the value to the listeners.
 * The snap helper is detached during motion and reattached at idle. When the rubber effect is on,
 * edge pulls write into a FloatValueHolder that a spring animates back to zero.
 */
package ai.pelbetra.sdk.android.visual.scaleselector

import ai.pelbetra.sdk.android.visual.R
import ai.pelbetra.sdk.android.visual.common.dpToPx
import ai.pelbetra.sdk.android.visual.common.spToPx
import android.content.Context
import android.graphics.Canvas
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
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.DeprecationLevel
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange

@Deprecated(message = "Consider using the Jetpack Compose implementation of this view.", level = DeprecationLevel.WARNING)
class XundScaleSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Receives the list index computed during scrolling, from 0 to 90 for the 91 values, and only
     * when it differs from the last reported index.
     */
    var positionListener: ((position: Int) -> Unit)? = null
    /**
     * Receives the Double stored at the same index, for example 5.0 for index 40.
     */
    var valueListener: ((value: Double) -> Unit)? = null

    /**
     * Public so callers can read currentList. It holds the 91 values from 1.0 to 10.0 that init
     * submits.
     */
    val scaleAdapter = ScaleAdapter()

    private val scaleLayoutManager = ScaleLayoutManager()
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val snapHelper = ScaleSnapHelper()
    /**
     * Starts at -1, so the first index computed while scrolling always differs from it and fires
     * the listeners.
     */
    private var lastPosition = -1

    /**
     * Horizontal offset in pixels that drawChild applies to every child. The edge effect writes to
     * it and the spring pulls it back to 0.
     */
    private val springValue = FloatValueHolder()
    /**
     * Because the final position is 0 and the damping ratio is 1.0, the spring is critically
     * damped and settles without bouncing. Each frame calls requestLayout so the children are
     * redrawn at the new offset.
     */
    private val springAnimation = SpringAnimation(springValue)
        .setSpring(
            SpringForce()
                .setFinalPosition(0f)
                .setDampingRatio(OVERSCROLL_DAMPING_RATIO)
                .setStiffness(SpringForce.STIFFNESS_LOW)
        )
        .addUpdateListener(::requestLayoutOnUpdate)

    /**
     * Installed only when the rubber effect is enabled. Every edge it creates shares the same
     * springValue and springAnimation.
     */
    private val springEffectFactory: EdgeEffectFactory =
        object : EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
                return object : EdgeEffect(context) {
                    private fun applyPull(deltaDistance: Float) {
                        // A pull at the right edge shifts the children left (negative offset) and
                        // a pull at the left edge shifts them right.
                        val sign = if (direction == DIRECTION_RIGHT) -1 else 1
                        // For example, height 200, deltaDistance 0.5 and factor 0.1 give a 10 px
                        // step. The total is then clamped to ±20 px.
                        val pullDistance = sign * height * deltaDistance * OVERSCROLL_FACTOR
                        // Cancelled first so a running spring does not fight the finger while it
                        // pulls.
                        springAnimation.cancel()
                        springValue.value += pullDistance
                        springValue.value = springValue.value.coerceIn(minSpringValue, maxSpringValue)
                    }

                    override fun onPull(deltaDistance: Float) {
                        applyPull(deltaDistance)
                    }

                    override fun onPull(deltaDistance: Float, displacement: Float) {
                        applyPull(deltaDistance)
                    }

                    /**
                     * On release, the spring carries the offset from wherever the pull left it
                     * back to 0.
                     */
                    override fun onRelease() {
                        springAnimation.start()
                    }

                    /**
                     * A fling that hits an edge starts the spring with velocity sign × velocity ×
                     * 0.7. For example, 1000 at the right edge gives -700, which pushes the offset
                     * out before it returns.
                     */
                    override fun onAbsorb(velocity: Int) {
                        val sign = if (direction == DIRECTION_RIGHT) -1 else 1
                        val pullVelocity = sign * velocity * FLING_FACTOR
                        springAnimation.setStartVelocity(pullVelocity).start()
                    }
                }
            }
        }

    /**
     * The label texts drawn under the ticks for 1.0, 5.0 and 10.0. They are empty until a caller
     * sets them.
     */
    var lowTextValue = ""
    var midTextValue = ""
    var highTextValue = ""

    /**
     * Bounds of the value list built in init. They are fixed at 1 and 10.
     */
    private val startValue = 1
    private val endValue = 10
    /**
     * Pixel gap under each tick where the labels are drawn. Init replaces it with the attribute
     * value, or with 30 dp converted to pixels.
     */
    private var scaleBottomMargin = 25
    /**
     * When the rubber effect is on, it replaces the platform edge effect, so
     * overscrollEffectEnabled only matters when the rubber effect is off.
     */
    private val rubberEffectEnabled: Boolean
    private val overscrollEffectEnabled: Boolean

    // Integer Scale
    private val integerScaleWidth: Float
    /**
     * Cell width is the tick width plus this margin. The tick's drawn height is a fraction of the
     * height field, set in onBind.
     */
    private val integerScaleHeight: Float
    private val integerScaleMargin: Float
    private val integerScaleColor: Int

    // Fraction Scales
    private val fractionScaleWidth: Float
    private val fractionScaleHeight: Float
    private val fractionScaleMargin: Float
    private val fractionScaleColor: Int

    /**
     * Reads all styled attributes inside try/finally so the TypedArray is always recycled. It then
     * wires up, in order, the edge behaviour, the snap helper, the adapter, the layout manager,
     * the value list and the side padding.
     */
    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.XundScaleView,
            0, 0
        )

        val labelFontSize: Float
        val labelColor: Int
        try {
            typedArray.getInt(R.styleable.XundScaleView_preselectedValue, DEFAULT_PRESELECTED_VALUE)
            scaleBottomMargin = typedArray.getDimension(
                R.styleable.XundScaleView_scaleBottomMargin,
                dpToPx(DEFAULT_SCALE_BOTTOM_MARGIN).toFloat()
            ).toInt()
            rubberEffectEnabled = typedArray.getBoolean(
                R.styleable.XundScaleView_isRubberEffectEnabled,
                DEFAULT_RUBBER_EFFECT
            )
            overscrollEffectEnabled = typedArray.getBoolean(
                R.styleable.XundScaleView_isOverscrollEffectEnabled,
                DEFAULT_OVERSCROLL_EFFECT
            )
            // -1 when the attribute is absent.
            val fontFamily = typedArray.getResourceId(
                R.styleable.XundScaleView_labelFontFamily,
                -1
            )

            // Any exception from loading the font, or a null result, falls back to
            // Typeface.DEFAULT, so a missing or invalid font id never stops construction.
            labelPaint.typeface = try {
                ResourcesCompat.getFont(context, fontFamily) ?: Typeface.DEFAULT
            } catch (ex: Exception) {
                Typeface.DEFAULT
            }

            labelFontSize = typedArray.getDimension(
                R.styleable.XundScaleView_labelFontSize,
                spToPx(DEFAULT_FONT_SIZE_SP).toFloat()
            )
            labelColor = typedArray.getColor(
                R.styleable.XundScaleView_labelColor,
                DEFAULT_LABEL_COLOR
            )

            integerScaleWidth = typedArray.getDimension(
                R.styleable.XundScaleView_integerScaleWidth,
                dpToPx(DEFAULT_SCALE_WIDTH_DP).toFloat()
            )
            integerScaleHeight = typedArray.getDimension(
                R.styleable.XundScaleView_integerScaleHeight,
                dpToPx(DEFAULT_INTEGER_SCALE_HEIGHT_DP).toFloat()
            )
            integerScaleMargin = typedArray.getDimension(
                R.styleable.XundScaleView_integerScaleMargin,
                dpToPx(DEFAULT_SCALE_MARGIN_DP).toFloat()
            )
            integerScaleColor = typedArray.getColor(
                R.styleable.XundScaleView_integerScaleColor,
                DEFAULT_SCALE_COLOR
            )
            typedArray.getColor(
                R.styleable.XundScaleView_integerScaleTextColor,
                DEFAULT_SCALE_COLOR
            )

            fractionScaleWidth = typedArray.getDimension(
                R.styleable.XundScaleView_fractionScaleWidth,
                dpToPx(DEFAULT_SCALE_WIDTH_DP).toFloat()
            )
            fractionScaleHeight = typedArray.getDimension(
                R.styleable.XundScaleView_fractionScaleHeight,
                dpToPx(DEFAULT_FRACTION_SCALE_HEIGHT_DP).toFloat()
            )
            fractionScaleMargin = typedArray.getDimension(
                R.styleable.XundScaleView_fractionScaleMargin,
                dpToPx(DEFAULT_SCALE_MARGIN_DP).toFloat()
            )
            fractionScaleColor = typedArray.getColor(
                R.styleable.XundScaleView_fractionScaleColor,
                DEFAULT_SCALE_COLOR
            )
        } finally {
            typedArray.recycle()
        }

        labelPaint.color = labelColor
        labelPaint.textSize = labelFontSize

        // Either the spring edge effect is used, or the platform overscroll glow is switched on or
        // off.
        if (rubberEffectEnabled) {
            edgeEffectFactory = springEffectFactory
        } else {
            overScrollMode = if (overscrollEffectEnabled) OVER_SCROLL_ALWAYS else OVER_SCROLL_NEVER
        }

        // Attached from the start. ScaleLayoutManager and fling later detach it and reattach it
        // depending on scroll state.
        snapHelper.attachToRecyclerView(this)
        isNestedScrollingEnabled = true

        // Ticks that scroll into the half-width side padding are still drawn instead of being
        // clipped.
        clipToPadding = false
        adapter = scaleAdapter
        layoutManager = scaleLayoutManager

        // Produces 1.0, 1.1, … 10.0, which is 91 values.
        scaleAdapter.submitList((startValue.toDouble()..endValue.toDouble()).toScaleValues().toList())

        // Half-width padding on each side lets the first and last ticks reach the horizontal
        // center. If the view already has a valid size, the padding is applied now. Otherwise it
        // waits for the first layout. Reassigning layoutParams makes the view request layout
        // again.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            val lp = this.layoutParams
            setPadding(this.measuredWidth / 2, 0, this.measuredWidth / 2, 0)
            layoutParams = lp
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the padding is applied only once. Setting the padding
                    // causes another layout change, which would otherwise call this listener
                    // again.
                    v.removeOnLayoutChangeListener(this)
                    val lp = layoutParams
                    setPadding(measuredWidth / 2, 0, measuredWidth / 2, 0)
                    layoutParams = lp
                }
            })
        }
    }

    /**
     * Recomputed on each read so it follows size changes. For example, a height of 300 allows the
     * offset to range from -30 to 30 px.
     */
    internal val maxSpringValue: Float
        get() = height * OVERSCROLL_FACTOR

    internal val minSpringValue: Float
        get() = -height * OVERSCROLL_FACTOR

    private fun requestLayoutOnUpdate(
        @Suppress("UNUSED_PARAMETER") animation: DynamicAnimation<*>,
        @Suppress("UNUSED_PARAMETER") value: Float,
        @Suppress("UNUSED_PARAMETER") velocity: Float
    ) {
        requestLayout()
    }

    /**
     * Multiplies by 10^decimals, rounds half up via kotlin.math.round, and divides back. For
     * example, round(1.2000000000000002, 1) becomes 12.000000000000002, rounds to 12, and returns
     * 1.2. With a decimals value of zero or less, the multiplier stays 1.
     */
    internal fun round(value: Double, decimals: Int): Double {
        var multiplier = 1.0
        repeat(decimals) { multiplier *= 10 }
        return kotlin.math.round(value * multiplier) / multiplier
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // The translation is set before super draws the child, so the spring offset moves both the
        // tick and the label position computed below.
        child.translationX = springValue.value
        val result = super.drawChild(canvas, child, drawingTime)
        // Holds the adapter position of the child, not a holder.
        val viewHolder = this.getChildAdapterPosition(child)

        val scaleValue = scaleAdapter.currentList[viewHolder]

        // Exact equality works because every list value comes out of round(…, 1), so the fifth
        // whole tick is exactly 5.0.
        if (scaleValue == 1.0 || scaleValue == 5.0 || scaleValue == 10.0) {
            val labelValue = when (scaleValue) {
                1.0 -> lowTextValue
                5.0 -> midTextValue
                10.0 -> highTextValue
                else -> highTextValue
            }

            val rectY = Rect()
            labelPaint.getTextBounds(labelValue, 0, labelValue.length, rectY)
            labelPaint.measureText(labelValue)

            // The x position centers the text on the translated child. For example, left 100,
            // right 131 and translation 0 give a center of 115.5; with a text width of 20, x is
            // 105.5. The y position is the child bottom minus half the text height, which places
            // the text in the bottom margin under the tick.
            if (scaleValue % 1.0 == 0.0) {
                canvas.drawText(
                    labelValue,
                    (
                        (child.left + child.translationX + child.right + child.translationX) / 2
                        ) - rectY.width() / 2.toFloat(),
                    (child.bottom - rectY.height() / 2).toFloat(),
                    labelPaint
                )
            }
        }
        return result
    }

    /**
     * Halves the horizontal fling speed, so 3000 becomes 1500. The snap helper is detached so it
     * does not take over the fling. onScrollStateChanged reattaches it once scrolling is idle.
     */
    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        snapHelper.attachToRecyclerView(null)
        return super.fling((velocityX * 0.5f).roundToInt(), velocityY)
    }

    /**
     * Each step adds 0.1 and then rounds to one decimal, so the drift from repeated addition never
     * builds up. The sequence stops when the next value would exceed endInclusive. The finiteness
     * checks keep an infinite bound from producing an endless sequence.
     */
    private fun ClosedFloatingPointRange<Double>.toScaleValues(): Iterable<Double> {
        require(start.isFinite())
        require(endInclusive.isFinite())
        // Steps by a tenth, rounding off accumulated floating point error
        return generateSequence(start) { previous ->
            round(previous + 0.1, 1).takeIf { it <= endInclusive }
        }.asIterable()
    }

    private inner class ScaleSnapHelper : LinearSnapHelper()

    /**
     * Horizontal and not reversed, so index 0 (value 1.0) is at the left.
     */
    private inner class ScaleLayoutManager : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
        override fun canScrollHorizontally() = true

        /**
         * The snap helper is attached only while the list is idle. Reattaching it at idle lets it
         * settle onto a tick.
         */
        override fun onScrollStateChanged(state: Int) {
            super.onScrollStateChanged(state)
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                snapHelper.attachToRecyclerView(this@XundScaleSelectorView)
            } else {
                snapHelper.attachToRecyclerView(null)
            }
        }

        /**
         * The index is computed from the offset before super applies dx, so it reflects the
         * position before this scroll step. For example, offset 1200 over range 3000 with 91 items
         * gives 0.4 × 91 = 36.4, which truncates to 36 and reports 4.6.
         */
        override fun scrollHorizontallyBy(dx: Int, recycler: Recycler, state: RecyclerView.State): Int {
            snapHelper.attachToRecyclerView(null)
            val scrollRange = this@XundScaleSelectorView.computeHorizontalScrollRange()
            if (scrollRange > 0) {
                val scrollOffset = this@XundScaleSelectorView.computeHorizontalScrollOffset()
                val positionFraction = scrollOffset.toDouble() / scrollRange.toDouble()
                val positionOffset = (positionFraction * scaleAdapter.itemCount).toInt()
                // The range check drops index 91, which occurs when the offset equals the full
                // range.
                if (lastPosition != positionOffset && positionOffset in 0 until itemCount) {
                    // FLAG_IGNORE_GLOBAL_SETTING asks for the CONTEXT_CLICK haptic even when the
                    // system haptic setting is off.
                    this@XundScaleSelectorView.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                    lastPosition = positionOffset
                    positionListener?.invoke(positionOffset)
                    valueListener?.invoke(scaleAdapter.currentList[positionOffset])
                }
            }
            return super.scrollHorizontallyBy(dx, recycler, state)
        }
    }

    /**
     * Values are unique and compared by value, so identity and content are checked the same way.
     */
    private inner class ScaleDiffCallback : DiffUtil.ItemCallback<Double>() {
        override fun areItemsTheSame(oldItem: Double, newItem: Double) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Double, newItem: Double) = oldItem == newItem
    }

    /**
     * isInteger chooses which configured height onBind scales from. view is the LinearLayout cell,
     * whose child 0 is the tick.
     */
    inner class ScaleViewHolder(val isInteger: Boolean, val view: ViewGroup) :
        RecyclerView.ViewHolder(view) {

        /**
         * The tick height grows with the value as value / 11 × base height in pixels. For example,
         * 5.0 with a 70 px base gives 31.8, which rounds to 32. A value of 10.0 reaches 10/11 of
         * the base, so the ticks rise from left to right.
         */
        fun onBind(value: Double) {
            val childView = view.getChildAt(0)
            val layoutParams = childView.layoutParams
            layoutParams.height = if (isInteger) {
                (value / 11 * integerScaleHeight).roundToInt()
            } else {
                (value / 11 * fractionScaleHeight).roundToInt()
            }
            childView.layoutParams = layoutParams
        }
    }

    inner class ScaleAdapter :
        ListAdapter<Double, ScaleViewHolder>(ScaleDiffCallback()) {
        private val integerViewType = 1

        /**
         * Whole numbers get view type 1 and tenths get 0. The modulo test is exact because each
         * value has been rounded to one decimal.
         */
        override fun getItemViewType(position: Int) = when {
            currentList[position] % 1.0 == 0.0 -> integerViewType
            else -> 0
        }

        override fun onBindViewHolder(holder: ScaleViewHolder, position: Int) {
            holder.onBind(getItem(position))
        }

        /**
         * Both branches build a cell as tall as the parent and as wide as the tick width plus
         * margin, with one bottom-centered tick. onBind depends on that tick being child 0.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScaleViewHolder {
            return if (viewType == 0) {
                val cell = LinearLayout(parent.context)
                cell.layoutParams = ViewGroup.LayoutParams(
                    fractionScaleWidth.toInt() + fractionScaleMargin.toInt(),
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                cell.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                val tick = View(cell.context)
                cell.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                val tickParams = LinearLayout.LayoutParams(
                    fractionScaleWidth.toInt(),
                    fractionScaleHeight.toInt()
                )
                // The bottom margin leaves room under each tick for the labels that drawChild
                // paints.
                tickParams.setMargins(0, 0, 0, scaleBottomMargin)
                tick.layoutParams = tickParams
                tick.setBackgroundColor(fractionScaleColor)
                cell.addView(tick)
                ScaleViewHolder(false, cell)
            } else {
                val cell = LinearLayout(parent.context)
                cell.layoutParams = ViewGroup.LayoutParams(
                    integerScaleWidth.toInt() + integerScaleMargin.toInt(),
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                cell.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                val tick = View(cell.context)
                cell.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                val tickParams = LinearLayout.LayoutParams(
                    integerScaleWidth.toInt(),
                    integerScaleHeight.toInt()
                )
                tickParams.setMargins(0, 0, 0, scaleBottomMargin)
                tick.layoutParams = tickParams
                tick.setBackgroundColor(integerScaleColor)
                cell.addView(tick)
                ScaleViewHolder(true, cell)
            }
        }
    }

    private companion object {
        const val DEFAULT_END_VALUE = 10
        const val DEFAULT_FONT_SIZE_SP = 14
        const val DEFAULT_FRACTION_SCALE_HEIGHT_DP = 35
        const val DEFAULT_HIGH_TEXT_VALUE = ""
        const val DEFAULT_INTEGER_SCALE_HEIGHT_DP = 70
        const val DEFAULT_LABEL_COLOR = -16776961
        const val DEFAULT_LOW_TEXT_VALUE = ""
        const val DEFAULT_MID_TEXT_VALUE = ""
        const val DEFAULT_OVERSCROLL_EFFECT = true
        const val DEFAULT_PRESELECTED_VALUE = 5
        const val DEFAULT_RUBBER_EFFECT = false
        const val DEFAULT_SCALE_BOTTOM_MARGIN = 30
        const val DEFAULT_SCALE_COLOR = -7829368
        const val DEFAULT_SCALE_MARGIN_DP = 30
        const val DEFAULT_SCALE_WIDTH_DP = 1
        const val DEFAULT_START_VALUE = 1
        /**
         * Scales the absorbed fling velocity in onAbsorb.
         */
        const val FLING_FACTOR = 0.7f
        const val MAX_OVERSCROLL_FACTOR = 0.1f
        const val OVERSCROLL_DAMPING_RATIO = 1.0f
        /**
         * Limits both the pull distance per step and the total offset to this fraction of the view
         * height.
         */
        const val OVERSCROLL_FACTOR = 0.1f
    }
}

/*
 * A custom View that draws a rounded, bordered button with centred, wrapping text, styled through
 * a theme overlay picked by the button type, through XML attributes, and through optional
 * constructor overrides. The init block copies attributes into fields and builds three paints.
 * onMeasure sizes the view to the laid-out text plus padding, and onDraw paints background and
 * border over a horizontal span of currentWidth, anchored right, left or at the centre, then draws
 * the text at textAlpha. The expand, collapse and text-change animators only mutate currentWidth,
 * textAlpha, buttonText or the layout width and invalidate each frame, so onDraw always renders
 * from that shared state. Touch events drive a pressed flag that onDraw turns into dimming and a
 * slight shrink.
 */
package ai.pelbetra.sdk.android.visual.button

import ai.pelbetra.sdk.android.visual.common.animation.BounceInterpolator
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.core.content.res.ResourcesCompat
import kotlin.math.ceil

/**
 * The context is wrapped with buttonType.styleId, so obtainStyledAttributes in init resolves that
 * type's defaults; a null custom value means the attribute value is used instead.
 */
class XundButton @JvmOverloads constructor(
    customContext: Context,
    attrs: AttributeSet? = null,
    buttonType: XundButtonType = XundButtonType.CHATBOT,
    customTintColor: Int? = null,
    customBackgroundColor: Int? = null,
    customFontSize: Int? = null,
    customTypeFace: Typeface? = null,
) : View(ContextThemeWrapper(customContext, buttonType.styleId), attrs) {
    /**
     * Set on ACTION_DOWN and cleared on up, cancel or a move outside the bounds; onDraw reads it
     * to dim and shrink the button.
     */
    private var pressed: Boolean = false
    /**
     * Records that onDraw already applied the pressed dimming, so alpha is changed once when a
     * press starts and restored once when it ends, not every frame.
     */
    private var scaled: Boolean = false
    /**
     * Selects checkedBackgroundColor over backgroundColor on each draw.
     */
    private var checked: Boolean = false
    /**
     * Holds the running sequence from setTextAnimated so a later call can cancel it first.
     */
    private var textAnimatorSet: AnimatorSet? = null

    /**
     * Assigning this directly does not invalidate; setText does.
     */
    var buttonText: String = ""
    /**
     * Gates onTouchEvent; setExpanded clears it for the length of a transition and restores the
     * previous value at the end.
     */
    var isTouchEnabled = true
    /**
     * If both this and expandFromLeft are false, the shape is anchored to the right edge; if both
     * are true, the left-anchored branch in onDraw wins.
     */
    private var expandFromCenter = false
    private var expandFromLeft = false
    /**
     * When true, onDraw forces currentWidth to the full width and text starts fully opaque, so no
     * animation is needed to show the button.
     */
    private var animationDisabled: Boolean = false
    private var backgroundColor = 0
    private var checkedBackgroundColor = 0
    /**
     * Inset applied on all four sides of the drawn rectangle, in pixels.
     */
    private var borderMargin: Float = 0f
    /**
     * Horizontal span of the drawn shape in pixels; starts from the borderWidth attribute and is
     * then rewritten by the animators, by onMeasure and by onDraw.
     */
    private var currentWidth: Int = 0
    private var cornerRadius: Int = 0
    private var horizontalPadding: Int = 0
    private var verticalPadding: Int = 0
    /**
     * Replaces verticalPadding above and below the text once the text wraps onto more than one
     * line.
     */
    private var multiLineTopBottomPadding: Int = 0
    /**
     * Target width of the collapse in setExpanded.
     */
    private var minWidth: Int = 0
    /**
     * Text opacity from 0 to 255, applied to textPaint on every draw; it starts at 0, so the text
     * stays invisible until an expand, showText or a disabled animation sets it.
     */
    var textAlpha: Int = 0

    private val fillPaint: Paint
    private val strokePaint: Paint
    private val textPaint: TextPaint

    init {
        var borderColor: Int
        var textColor: Int
        var fontSize: Int
        var isDisabled = false
        // Shadows the parameter so the font fallback below can reassign it.
        var customTypeFace = customTypeFace
        //Load attributes
        context.theme.obtainStyledAttributes(
            attrs,
            ai.pelbetra.sdk.android.visual.R.styleable.XundButton,
            0, 0,
        ).apply {
            try {
                expandFromCenter = getBoolean(
                    ai.pelbetra.sdk.android.visual.R.styleable.XundButton_isExpandFromCenter,
                    false,
                )
                expandFromLeft = getBoolean(
                    ai.pelbetra.sdk.android.visual.R.styleable.XundButton_isExpandFromLeft,
                    false,
                )
                animationDisabled = getBoolean(
                    ai.pelbetra.sdk.android.visual.R.styleable.XundButton_isAnimationDisabled,
                    false,
                )
                // A custom tint overrides both border and text colour, matching what setTintColor
                // does later.
                borderColor = customTintColor ?: getColor(
                    ai.pelbetra.sdk.android.visual.R.styleable.XundButton_borderColor,
                    Color.WHITE,
                )
                textColor = customTintColor ?: getColor(
                    ai.pelbetra.sdk.android.visual.R.styleable.XundButton_buttonTextColor,
                    Color.WHITE,
                )
                backgroundColor = customBackgroundColor ?: getColor(
                    ai.pelbetra.sdk.android.visual.R.styleable.XundButton_backgroundColor,
                    Color.WHITE,
                )
                // With a custom background both normal and checked colours are the same, so
                // setChecked then changes nothing visible.
                checkedBackgroundColor = customBackgroundColor ?: getColor(
                    ai.pelbetra.sdk.android.visual.R.styleable.XundButton_backgroundColorChecked,
                    Color.WHITE,
                )
                // A custom font size is taken as pixels, the same unit as the attribute offset.
                fontSize = customFontSize ?: getDimensionPixelOffset(
                    ai.pelbetra.sdk.android.visual.R.styleable.XundButton_fontTextSize,
                    0,
                )
                borderMargin =
                    getDimension(ai.pelbetra.sdk.android.visual.R.styleable.XundButton_borderMargin, 0f)
                currentWidth =
                    getDimensionPixelOffset(ai.pelbetra.sdk.android.visual.R.styleable.XundButton_borderWidth, 0)
                cornerRadius = getDimensionPixelOffset(
                    ai.pelbetra.sdk.android.visual.R.styleable.XundButton_buttonCornerRadius,
                    0,
                )
                horizontalPadding = getDimensionPixelOffset(
                    ai.pelbetra.sdk.android.visual.R.styleable.XundButton_horizontalPadding,
                    0,
                )
                verticalPadding = getDimensionPixelOffset(
                    ai.pelbetra.sdk.android.visual.R.styleable.XundButton_verticalPadding,
                    0,
                )
                multiLineTopBottomPadding = getDimensionPixelOffset(
                    ai.pelbetra.sdk.android.visual.R.styleable.XundButton_multiLineTopBottomPadding,
                    0,
                )

                minWidth = getDimensionPixelOffset(
                    ai.pelbetra.sdk.android.visual.R.styleable.XundButton_minWidth,
                    0,
                )
                buttonText = getString(ai.pelbetra.sdk.android.visual.R.styleable.XundButton_buttonText) ?: ""
                isDisabled = getBoolean(ai.pelbetra.sdk.android.visual.R.styleable.XundButton_isDisabled, false)

                val fontId = getResourceId(
                    ai.pelbetra.sdk.android.visual.R.styleable.XundButton_android_fontFamily,
                    0,
                )
                // Typeface precedence: constructor typeface, then the android:fontFamily resource,
                // then the default typeface.
                if (customTypeFace == null) {
                    customTypeFace = if(fontId != 0) {
                        ResourcesCompat.getFont(context, fontId)
                    } else {
                        Typeface.DEFAULT
                    }
                }
            } finally {
                // In finally so the TypedArray is recycled even if a lookup throws.
                recycle()
            }
        }

        if (animationDisabled) {
            textAlpha = 255
        }

        //Init paints
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = backgroundColor
            this.style = Paint.Style.FILL
        }
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = borderColor
            this.style = Paint.Style.STROKE
        }
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            textSize = fontSize.toFloat()
            // ResourcesCompat.getFont can return null, in which case the paint keeps its own
            // typeface.
            if (customTypeFace != null) {
                typeface = customTypeFace
            }
        }

        // Runs after the paints exist; it only disables touch and sets alpha to 0.5.
        if(isDisabled){
            setButtonEnabled(false)
        }
    }

    /**
     * Fades the text in from 0 to 255 with the default duration; the end listener pins 255 and
     * redraws once more.
     */
    private fun showText() {
        val valueAnimator = ValueAnimator.ofInt(0, 255).apply {
            addUpdateListener {
                textAlpha = it.animatedValue as Int
                invalidate()
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    textAlpha = 255
                    invalidate()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        valueAnimator.start()
    }

    override fun onDraw(canvas: Canvas) {
        // Runs every frame, so with animations disabled any width from the animators is
        // overridden.
        if (animationDisabled) {
            currentWidth = width
        }
        //Dim and scale down the button while pressed, restore it afterwards
        if (pressed) {
            if (!scaled) {
                scaled = true
                alpha = 0.5f
            }
            canvas.scale(0.97f, 0.97f, width / 2f, height / 2f)
        } else if (scaled) {
            scaled = false
            alpha = 1f
            canvas.scale(1f, 1f, width / 2f, height / 2f)
        }
        if (checked) {
            fillPaint.color = checkedBackgroundColor
        } else {
            fillPaint.color = backgroundColor
        }
        // Right-anchored: the left edge is borderMargin + (width - currentWidth); with width 300,
        // currentWidth 120 and margin 2, the rect spans x 182 to 298.
        if (!expandFromCenter && !expandFromLeft) {
            //Draw button background
            canvas?.drawRoundRect(
                0f + borderMargin + (width - currentWidth),
                0f + borderMargin,
                width - borderMargin,
                height - borderMargin,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                fillPaint,
            )
            //Draw button border
            canvas?.drawRoundRect(
                0f + borderMargin + (width - currentWidth),
                0f + borderMargin,
                width - borderMargin,
                height - borderMargin,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                strokePaint,
            )
        } else if (expandFromLeft) {
            //Draw button background
            canvas?.drawRoundRect(
                0f + borderMargin,
                0f + borderMargin,
                0f + currentWidth - borderMargin,
                height - borderMargin,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                fillPaint,
            )
            //Draw button border
            canvas?.drawRoundRect(
                0f + borderMargin,
                0f + borderMargin,
                0f + currentWidth - borderMargin,
                height - borderMargin,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                strokePaint,
            )
        } else {
            //Draw button background
            canvas?.drawRoundRect(
                width / 2 - currentWidth / 2f + borderMargin,
                0f + borderMargin,
                (width / 2) + currentWidth / 2f - borderMargin,
                height - borderMargin,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                fillPaint,
            )
            //Draw button border
            canvas?.drawRoundRect(
                width / 2 - currentWidth / 2f + borderMargin,
                0f + borderMargin,
                (width / 2) + currentWidth / 2f - borderMargin,
                height - borderMargin,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                strokePaint,
            )
        }

        val baseline: Float

        // Set on each draw so alpha animators take effect just by invalidating.
        textPaint.alpha = textAlpha
        // The wrap width is the full view width minus both paddings, not currentWidth, so the text
        // lines stay the same while the shape grows or shrinks.
        val textWidth = width -  (2 * horizontalPadding)
        // The layout is rebuilt on every draw from the current text and paint.
        val staticLayout = StaticLayout.Builder.obtain(buttonText, 0, buttonText.length, textPaint, textWidth)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1f) // Adjust line spacing
            .build()



        // The top offset matches the padding onMeasure added for one line or for several lines.
        baseline = if (staticLayout.lineCount <= 1) {
            verticalPadding.toFloat()
        } else {
            multiLineTopBottomPadding.toFloat()
        }

        // Draw the StaticLayout on the canvas
        val saveCount = canvas.save()
        canvas.translate(horizontalPadding.toFloat(), baseline)
        try {
            staticLayout.draw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }

    }

    /**
     * Height is the text block height plus padding on both sides, chosen by whether the text
     * wraps.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val horizontalMode = MeasureSpec.getMode(widthMeasureSpec)

        var desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val textHeight: Int
        var isMultiLine: Boolean
        // With an exact width the text wraps to that width minus both paddings.
        if (horizontalMode == MeasureSpec.EXACTLY) {
            val textWidth = desiredWidth -  (2 * horizontalPadding)
            val staticLayout = StaticLayout.Builder.obtain(buttonText, 0, buttonText.length, textPaint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0f, 1f) // Adjust line spacing
                .build()

            textHeight = staticLayout.height
            isMultiLine = staticLayout.lineCount > 1
        } else {
            // Otherwise the spec size is ignored and the width is the one-line text width plus
            // padding, for example ceil(80.3 + 2 * 16) = 113.
            val widthWithMargins =  (2 * horizontalPadding)
            desiredWidth = ceil(textPaint.measureText(buttonText) + widthWithMargins).toInt()
            // Wrapping at the full desiredWidth leaves room for the whole measured line, so this
            // layout normally has one line.
            val staticLayout = StaticLayout.Builder.obtain(buttonText, 0, buttonText.length, textPaint, desiredWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0f, 1f) // Adjust line spacing
                .build()

            textHeight = staticLayout.height
            isMultiLine = staticLayout.lineCount > 1
        }

        //Set width to measured text for dynamic width
        if (animationDisabled) {
            // Keeps the drawn span equal to the measured width when no expansion animation is
            // used.
            currentWidth = desiredWidth
        }
        setMeasuredDimension(
            desiredWidth,
            textHeight + 2 * if (isMultiLine) {
                multiLineTopBottomPadding
            } else {
                verticalPadding
            },
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        var invalidate = false
        // alpha > 0 ignores touches on a fully transparent button; a disabled button still has
        // alpha 0.5 but fails the isTouchEnabled check.
        if (isTouchEnabled && alpha > 0) {
            event?.let {
                when (it.action) {
                    // Returning true here claims the gesture, so the view keeps receiving the
                    // later events of the same touch.
                    MotionEvent.ACTION_DOWN -> {
                        pressed = true
                        invalidate = true
                    }
                    MotionEvent.ACTION_UP -> {
                        // Clicks only if the press survived, meaning no cancel and no move outside
                        // the bounds cleared it first.
                        if (pressed) {
                            pressed = false
                            performClick()
                            invalidate = true
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        pressed = false
                        invalidate = true
                    }
                    else -> {
                        // Any other action, such as a move, cancels the press once the pointer
                        // leaves the measured bounds.
                        if (it.x >= 0 && it.y >= 0 && it.x <= measuredWidth && it.y <= measuredHeight) {
                            //Don't do anything
                        } else {
                            pressed = false
                            invalidate = true
                        }
                    }
                }
            }

            if (invalidate) {
                invalidate()
            }
        }
        // True only when pressed state changed; moves inside the bounds return false.
        return invalidate
    }

    /**
     * Disabled buttons are dimmed to half opacity; note that releasing a press restores alpha to 1
     * through onDraw.
     */
    fun setButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            isTouchEnabled = true
            alpha = 1f
        } else {
            isTouchEnabled = false
            alpha = 0.5f
        }
    }

    fun setChecked(isChecked: Boolean) {
        checked = isChecked
        invalidate()
    }

    fun setText(text: String) {
        buttonText = text
        invalidate()
    }

    /**
     * Touch stays off while a transition runs and is restored afterwards; targets use the laid-out
     * width, which is 0 before the first layout.
     */
    fun setExpanded(isExpanded: Boolean, isAnimated: Boolean = true) {
        val enabled = isTouchEnabled
        isTouchEnabled = false
        if (isExpanded) {
            if (!isAnimated) {
                currentWidth = width
                textAlpha = 255
                invalidate()
                isTouchEnabled = enabled
            } else {
                // Expanding grows currentWidth from its present value to the full width, then
                // fades the text in through showText.
                val valueAnimator = ValueAnimator.ofInt(currentWidth, width).apply {
                    addUpdateListener {
                        currentWidth = it.animatedValue as Int
                        invalidate()
                    }

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            showText()
                            invalidate()
                            isTouchEnabled = enabled
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                }
                valueAnimator.start()
            }
        } else {
            if (!isAnimated) {
                textAlpha = 0
                currentWidth = minWidth
                invalidate()
                isTouchEnabled = enabled
            } else {
                // Collapsing starts from the full width, not from currentWidth, and shrinks to
                // minWidth.
                val valueAnimator = ValueAnimator.ofInt(width, minWidth).apply {
                    addUpdateListener {
                        currentWidth = it.animatedValue as Int
                        invalidate()
                    }

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            isTouchEnabled = enabled
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                }
                // The text fades out first; the width animation starts only when this fade ends.
                val textAnimator = ValueAnimator.ofInt(255, 0).apply {
                    addUpdateListener {
                        textAlpha = it.animatedValue as Int
                        invalidate()
                    }

                    doOnEnd {
                        valueAnimator.start()
                    }
                }
                textAnimator.start()
            }
        }
    }

    /**
     * Changes the text of the button with some nice animations. Note that this functionality
     * requires the button to have the following anchors: 
         * start: constrained to some parent
         * end: no constrained or constrained to another place than a parent
         * top or bottom: constrained to some parent
     * 
     * In addition, the button needs to have a width explicitly set (by android:layout_width)
     *
     * 1. Make text disappear
     * 2. Compute how big the new text will be
     * 3. Animate the length of the button to the new value.
     * -> If needed, update the system of constraints: We update the layout parameters,
     * but leave the regeneration of the layout to android, determining the setup of all
     * other views. This has the benefit of being able to properly scale all other views
     * without having to rebuild the full layout.
     * 5. Make the text appear
     *
     * @param text: The new text to present
     * @param onReady: Callback that will be invoked when all animations are done
     */
    fun setTextAnimated(text: String, onReady: () -> Unit = {}) {
        // The same text skips all animations, and onReady is not called.
        if (text == this.buttonText) {
            // no need to do anything if the text is the same
            return
        }
        // A running change is cancelled so two sequences do not write the same fields.
        textAnimatorSet?.let{ it.cancel() }
        // The view must be attached to a ViewGroup; otherwise this cast throws.
        val customLayoutParams = this.parent as ViewGroup

        // Compute the with of the button
        val buttonWidth = run {
            val parentWidth = customLayoutParams.measuredWidth
            val marginStart = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            val marginEnd = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
            // The space left inside the parent's measured width after this view's left and right
            // margins.
            val availableWidth = parentWidth - marginStart - marginEnd

            try {
                // use StaticLayout to compute the new width
                val textSize = textPaint.textSize
                val horizontalPadding = this.horizontalPadding
                val textTypeface = textPaint.typeface

                // Create a new TextPaint for measuring the text
                val measuringPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                    this.textSize = textSize
                    typeface = textTypeface
                }

                val widthWithMargins = (2 * horizontalPadding)
                // One-line text width plus padding, capped to the available space; for example a
                // 250 px text with 20 px padding and 260 px available gives min(290, 260) = 260.
                var desiredWidth = ceil(measuringPaint.measureText(text) + widthWithMargins).toInt()

                // Ensure the computed width is within the parent constraints
                desiredWidth = desiredWidth.coerceAtMost(availableWidth)
                val staticLayout = StaticLayout.Builder.obtain(text, 0, text.length, measuringPaint, desiredWidth)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setLineSpacing(0f, 1f) // Adjust line spacing
                    .build()

                // A StaticLayout reports the width it was built with, so this is the capped
                // desiredWidth.
                desiredWidth = staticLayout.width
                desiredWidth
            } catch(exception: Exception) {
                // should never happen; falls back to a width of zero
                0
            }
        }

        // determine the animations
        val textOut = run {
            // Fades from the present opacity over 200 ms; buttonText is cleared at the end so no
            // text is drawn while the width changes.
            ValueAnimator.ofInt(textAlpha, 0).apply {
                this.duration = 200
                addUpdateListener {
                    textAlpha = it.animatedValue as Int
                    invalidate()
                }

                this.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {}
                    override fun onAnimationEnd(p0: Animator) {
                        this@XundButton.buttonText = ""
                    }
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                })
            }
        }

        val expand = run {
            // Each frame writes the width into layoutParams and reassigns them, which requests a
            // new layout so the parent can reposition sibling views.
            ValueAnimator.ofInt(width, buttonWidth).apply {
                this.setDuration(300)
                this.interpolator = BounceInterpolator(0.3, 4.4)
                addUpdateListener {
                    val layoutParams = this@XundButton.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                    layoutParams.width = it.animatedValue as Int
                    this@XundButton.layoutParams = layoutParams
                }

                this.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {}
                    override fun onAnimationEnd(p0: Animator) {
                        // The new text is set here but drawn only once textIn starts invalidating.
                        this@XundButton.buttonText = text
                        // width reflects the last finished layout, which can trail the params, so
                        // the final width is written once more when they differ.
                        if(width != buttonWidth) {
                            // adjust layout - let other views update accordingly
                            val layoutParams = this@XundButton.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                            layoutParams.width = buttonWidth
                            this@XundButton.layoutParams = layoutParams
                        }

                    }
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                })
            }
        }

        // Fades the new text in over 200 ms after the resize.
        val textIn = run {
            ValueAnimator.ofInt(0, 255).apply {
                this.setDuration(200)
                addUpdateListener {
                    textAlpha = it.animatedValue as Int
                    invalidate()
                }
            }
        }

        // run all in sequence
        textAnimatorSet = AnimatorSet().apply {
            // Fade-out, resize and fade-in run one after another, and onReady runs after the
            // fade-in ends.
            this.playSequentially(textOut, expand, textIn)
            this.doOnEnd {
                onReady()
            }
            this.start()
        }
    }

    /**
     * Text and border share one colour, as with customTintColor in init; the fill is unchanged.
     */
    fun setTintColor(color: Int) {
        textPaint.color = color
        strokePaint.color = color
        invalidate()
    }

    companion object
}

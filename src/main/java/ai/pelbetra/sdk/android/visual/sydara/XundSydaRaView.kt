/*
 * Shows a body outline that zooms into the region the user taps and zooms back out on the next
 * tap. The adapter passed to setAdapter holds gender, rotation, the last clicked area and a
 * disabled flag, and the view installs callbacks on it so the adapter can ask it to show an area,
 * rotate or switch gender. The click field turns a touch into a body area. zoomToArea then scales
 * the background and click field around a per-area pivot, fades in curtains and posts pointer
 * labels. It stores the scale and pivot so that zoomOut can play the reverse animation. Because
 * adapter is lateinit, setAdapter must run before any touch, zoom or rotate reaches the view.
 */
package ai.pelbetra.sdk.android.visual.sydara

import ai.pelbetra.sdk.android.visual.R
import ai.pelbetra.sdk.android.visual.common.animateProperty
import ai.pelbetra.sdk.android.visual.common.postDelayed
import app.sydara.EnableAdapterThenCallbackAction
import app.sydara.HideLabelsAction
import app.sydara.ShowPointerLabelsAction
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

class XundSydaRaView : LinearLayout {
    private val backgroundImage: ImageView
    internal val pointerLabels: XundSydaRaBodyPart
    private val topCurtain: View
    private val bottomCurtain: View
    private val clickField: XundSydaRaClickField

    /**
     * Assigned only by setAdapter; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: XundSydaRaAdapter

    var isZoomed = false

    /**
     * Millisecond timestamp shared by the tap debounce and showBodyPartsAtArea.
     */
    private var lastClickTime: Long = 0
    /**
     * Scale and pivot of the latest zoom, kept so zoomOut can start from exactly that state.
     */
    private var zoomScale = 1.0f
    private var pivotX = 0.5f
    private var pivotY = 0.5f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // A null result or any exception from getFont falls back to Typeface.DEFAULT, and the
        // finally recycles the TypedArray in every case.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.XundSydaRaView, 0, 0)
        val font = try {
            val font = ta.getResourceId(R.styleable.XundSydaRaView_labelFontFamily, -1)
            try {
                ResourcesCompat.getFont(context, font) ?: Typeface.DEFAULT
            } catch (ex: Exception) {
                Typeface.DEFAULT
            }
        } finally {
            ta.recycle()
        }

        // The layout is attached to this view, so it must be inflated before the findViewById
        // lookups below.
        LayoutInflater.from(context).inflate(R.layout.include_bodypart_selector, this, true)
        orientation = VERTICAL

        clickField = findViewById(R.id.sydaRaClickField)
        backgroundImage = findViewById(R.id.sydaRaBackground)
        pointerLabels = findViewById(R.id.bodyPartPointerLabels)
        topCurtain = findViewById(R.id.topCurtain)
        bottomCurtain = findViewById(R.id.bottomCurtain)

        pointerLabels.whitePaint.typeface = font
    }

    private fun hideCurtain() {
        topCurtain.animateProperty("alpha", 0f, 300)
        bottomCurtain.animateProperty("alpha", 0f, 300)
    }

    private fun rotate() {
        // Does nothing while the adapter is disabled. When zoomed, it reposts the labels of the
        // last clicked area so they match the side now shown.
        if (!adapter.isDisabled) {
            updateBodyImage()
            if (isZoomed) {
                val area = adapter.lastClickedArea
                val labels = adapter.getPointerLabels(area)
                postDelayed(0, ShowPointerLabelsAction(this, labels))
            }
        }
    }

    private fun showBodyPartsAtArea(area: XundBodyArea) {
        // Stamping the time makes a tap within 600 ms of this programmatic zoom fall inside the
        // debounce window.
        lastClickTime = System.currentTimeMillis()
        updateBodyImage()
        zoomToArea(area)
    }

    private fun startAnim(animation: Animation) {
        // Both views get the same animation object, so they stay aligned while scaling.
        backgroundImage.startAnimation(animation)
        clickField.startAnimation(animation)
    }

    fun updateBodyImage() {
        // Gender and rotation pick one of four drawables; for example, a woman with isRotated true
        // gets body_woman_back_dark.
        val bodyImage = when {
            adapter.isMale && !adapter.isRotated -> R.drawable.body_man_front_dark
            adapter.isMale && adapter.isRotated -> R.drawable.body_man_back_dark
            !adapter.isMale && !adapter.isRotated -> R.drawable.body_woman_front_dark
            !adapter.isMale && adapter.isRotated -> R.drawable.body_woman_back_dark
            else -> R.drawable.body_man_front_dark
        }
        backgroundImage.setImageResource(bodyImage)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Non-null touches anywhere on this view go to the click field, which does the area
        // hit-testing.
        return if (event != null) clickField.onTouchEvent(event) else super.onTouchEvent(event)
    }

    fun setAdapter(sydaRaAdapter: XundSydaRaAdapter) {
        adapter = sydaRaAdapter
        adapter.onShowBodyParts = { area ->
            showBodyPartsAtArea(area)
        }
        adapter.onRotateSydaRa = {
            rotate()
        }
        // The ratio "W,1:2.8" lets ConstraintLayout derive width from height; the three views
        // share one ratio so labels and hit areas line up with the image.
        adapter.onIsMaleChanged = {
            updateBodyImage()
            clickField.setGender(adapter.isMale)
            val ratio = if (adapter.isMale) "W,1:2.8" else "W,1:3.1"
            for (v in listOf(backgroundImage, clickField, pointerLabels)) {
                val lp = v.layoutParams as ConstraintLayout.LayoutParams
                lp.dimensionRatio = ratio
                // Assigning the params back triggers a new layout, which mutating them alone would
                // not.
                v.layoutParams = lp
            }
        }

        // The initial setup repeats the onIsMaleChanged work for the current gender.
        val male = adapter.isMale

        updateBodyImage()
        clickField.setGender(male)

        val backgroundImageLp = backgroundImage.layoutParams as ConstraintLayout.LayoutParams
        backgroundImageLp.dimensionRatio = if (male) "W,1:2.8" else "W,1:3.1"
        backgroundImage.layoutParams = backgroundImageLp

        val clickFieldLp = clickField.layoutParams as ConstraintLayout.LayoutParams
        clickFieldLp.dimensionRatio = if (male) "W,1:2.8" else "W,1:3.1"
        clickField.layoutParams = clickFieldLp

        val pointerLabelsLp = pointerLabels.layoutParams as ConstraintLayout.LayoutParams
        pointerLabelsLp.dimensionRatio = if (male) "W,1:2.8" else "W,1:3.1"
        pointerLabels.layoutParams = pointerLabelsLp

        clickField.setOnTouchEvent { area ->
            val time = System.currentTimeMillis()
            // Debounce example: with lastClickTime 500, a tap at 1000 is ignored (500 ≤ 600) and a
            // tap at 1200 is accepted.
            if (time - lastClickTime > 600 /* anti double tap */) {
                lastClickTime = time
                if (!isZoomed) {
                    zoomToArea(area)
                } else {
                    zoomOut()
                }
            }
        }
    }

    fun zoomOut() {
        // Sets the adapter's disabled flag, so rotate ignores requests while the zoom-out runs.
        adapter.isDisabled = true
        setOnTouchListener(null)
        isZoomed = false

        // Reverses the zoom, going from zoomScale back to 1 around the pivot the zoom-in used.
        val scale = ScaleAnimation(zoomScale, 1f, zoomScale, 1f, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY)

        scale.duration = 300//ms
        // fillAfter keeps the final transform once the animation ends; without it the views would
        // snap back to their unscaled state.
        scale.fillAfter = true

        pointerLabels.animateProperty("alpha", 0f, 400, doOnEnd = HideLabelsAction(this))

        // After 300 ms, a posted action receives this view and a block that starts the scale and
        // fades out the curtains.
        postDelayed(300, EnableAdapterThenCallbackAction(this, {
            startAnim(scale)
            hideCurtain()
        }))
    }

    fun zoomToArea(area: XundBodyArea) {
        // UNKNOWN returns before any state or adapter change.
        if (area == XundBodyArea.UNKNOWN) return
        adapter.lastClickedArea = area
        adapter.onBodyZoomed(area)
        adapter.isDisabled = true
        isZoomed = true

        val male = adapter.isMale

        var delayEnable = 300
        var scaleFactor = 1f
        var pivotX = 0.5f
        var pivotY = 0.5f
        var alphaTop = false
        var alphaBottom = false
        // Pivots are fractions of the view's own size. Values outside 0 to 1, such as -1.1 for a
        // male left arm, put the fixed point beyond the view's edge, so the zoom also shifts the
        // image sideways.
        when (area) {
            XundBodyArea.HEAD -> {
                scaleFactor = if (male) 3.0f else 3.4f
                pivotX = 0.5f
                pivotY = if (male) -0.1f else -0.08f
                alphaBottom = true
            }
            XundBodyArea.LEFT_ARM -> {
                scaleFactor = if (male) 1.5f else 1.8f
                pivotX = if (male) -1.1f else -0.5f
                pivotY = if (male) 0.3f else 0.25f
                alphaTop = true
                alphaBottom = true
            }
            XundBodyArea.RIGHT_ARM -> {
                scaleFactor = if (male) 1.5f else 1.8f
                pivotX = if (male) 2.1f else 1.5f
                pivotY = if (male) 0.3f else 0.25f
                alphaTop = true
                alphaBottom = true
            }
            XundBodyArea.CHEST -> {
                scaleFactor = if (male) 1.77f else 2.1f
                pivotX = 0.5f
                pivotY = if (male) 0.23f else 0.2f
                alphaTop = true
                alphaBottom = true
            }
            XundBodyArea.HIP -> {
                scaleFactor = if (male) 2.4f else 2.35f
                pivotX = 0.5f
                pivotY = if (male) 0.4f else 0.45f
                alphaTop = true
                alphaBottom = true
            }
            XundBodyArea.FOOT -> {
                scaleFactor = if (male) 1.65f else 1.815f
                pivotX = 0.5f
                pivotY = if (male) 1.2f else 1.1f
                alphaTop = true
            }
            else -> {
                scaleFactor = 0f
                pivotX = 0f
                pivotY = 0f
            }
        }
        val scale = ScaleAnimation(1f, scaleFactor, 1f, scaleFactor,
                Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY
        )

        scale.duration = 300//ms
        scale.fillAfter = true

        backgroundImage.startAnimation(scale)
        clickField.startAnimation(scale)

        // The locals shadow the fields, so this. is needed to store them for zoomOut.
        zoomScale = scaleFactor
        this.pivotX = pivotX
        this.pivotY = pivotY

        // The curtains fade in only where a flag was set. HEAD covers only the bottom, FOOT only
        // the top, and the other areas cover both.
        if (alphaTop) {
            topCurtain.animateProperty("alpha", 1f, 300)
        }
        if (alphaBottom) {
            bottomCurtain.animateProperty("alpha", 1f, 300)
        }

        val labels = adapter.getPointerLabels(area)
        // The 300 ms delay equals the scale duration, so the labels appear once the zoom has
        // finished.
        postDelayed(delayEnable, ShowPointerLabelsAction(this, labels))
    }

    companion object
}

/*
 * Draws three layered waves with a gradient strip above them, and animates their size, speed,
 * colors and the strip's height. While `animating` is true, a background thread posts updateFrame
 * and invalidate to the main thread about every 16 ms. updateFrame advances the shared wavePhase,
 * rebuilds each Wave's path and refreshes the gradient shaders, then onDraw paints the waves
 * followed by the strip. The one-shot methods (waveShow, topbarShow, animateToDefault,
 * changeColor) change the same state through ValueAnimators and clear `animating` when they start,
 * so their own update listeners do the redrawing. initialize sets the target sizes that waveShow
 * uses and (re)starts the render thread; detaching from the window stops that thread and
 * reattaching restarts it.
 */
package ai.pelbetra.sdk.android.visual.wave

import ai.pelbetra.sdk.android.visual.R
import ai.pelbetra.sdk.android.visual.common.getColor
import ai.pelbetra.sdk.android.visual.common.animation.Interpolators
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.animation.doOnEnd

/**
 * Implements Runnable so the view itself is the body of its render thread; see run and
 * setDrawThreadStarted.
 */
class WaveTopBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), Runnable {

    companion object {}

    enum class WaveStyle {
        LIGHT, MEDIUM, DARK
    }

    /**
     * Holds the nine fixed colors plus mutable state: the top bar gradient now drawn, and a
     * pending ("cache") gradient and wave color that changeColor fades in over it. The drawn
     * gradient starts as the dark style's gradient.
     */
    data class WaveColors (
        val lightWaveColor: Int,
        val mediumWaveColor: Int,
        val darkWaveColor: Int,
        val startTopbarColorDark: Int,
        val endTopBarColorDark: Int,
        val startTopbarColorMedium: Int,
        val endTopbarColorMedium: Int,
        val startTopbarColorLight: Int,
        val endTopbarColorLight: Int,
    ) {
        var topbarColorTop: Int = startTopbarColorDark
        var topbarColorBottom: Int = endTopBarColorDark

        /**
         * Zero until setStyle loads a style; a color of 0 is fully transparent, so the cache layer
         * draws nothing until then.
         */
        var topBarCacheColorTop: Int = 0
        var topBarCacheColorBottom: Int = 0

        var cacheWaveColor: Int = 0

        /**
         * Combines only the nine constructor colors, so changing the mutable current or cache
         * colors never changes the hash.
         */
        override fun hashCode(): Int {
            var result = lightWaveColor
            result = 31 * result + mediumWaveColor
            result = 31 * result + darkWaveColor
            result = 31 * result + startTopbarColorDark
            result = 31 * result + endTopBarColorDark
            result = 31 * result + startTopbarColorMedium
            result = 31 * result + endTopbarColorMedium
            result = 31 * result + startTopbarColorLight
            result = 31 * result + endTopbarColorLight
            return result
        }
        /**
         * Loads the chosen style into the cache fields only; the drawn colors are switched later
         * by changeColor. For LIGHT, the cache top is startTopbarColorLight, and both the cache
         * bottom and the cache wave color are endTopbarColorLight.
         */
        fun setStyle(waveStyle: WaveStyle) {
            when (waveStyle) {
                WaveStyle.LIGHT -> {
                    topBarCacheColorTop = startTopbarColorLight
                    topBarCacheColorBottom = endTopbarColorLight
                    cacheWaveColor = topBarCacheColorBottom
                }

                WaveStyle.MEDIUM -> {
                    topBarCacheColorTop = startTopbarColorMedium
                    topBarCacheColorBottom = endTopbarColorMedium
                    cacheWaveColor = topBarCacheColorBottom
                }

                WaveStyle.DARK -> {
                    topBarCacheColorTop = startTopbarColorDark
                    topBarCacheColorBottom = endTopBarColorDark
                    cacheWaveColor = topBarCacheColorBottom
                }
            }
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; at density 3.0, 33 dp gives
     * 99.5, which becomes 99. If resources are unavailable the density falls back to 0, so every
     * size becomes 0.
     */
    private fun dpToPx(dp: Int): Int {
        val scale = context.resources?.displayMetrics?.density ?: 0F
        return (dp * scale + 0.5f).toInt()
    }

    private var topbarShowing = false
    /**
     * Read by the render thread, hence volatile; while false the thread posts no frames.
     */
    @Volatile
    private var animating = false
    /**
     * Ends the render thread's loop once cleared.
     */
    @Volatile
    private var rendering = false
    /**
     * Records that a thread was running at detach, so onAttachedToWindow restarts it.
     */
    private var restartOnAttach = false
    private var wavePhase = 0F
    private var lastFrameTime = 0L
    private var renderThread: Thread? = null

    /**
     * Height in pixels of the gradient strip drawn from the top of the view; animations also copy
     * it into the waves' offset.
     */
    private var topbarOffset = 0

    /**
     * Target paddings, heights and height scales chosen by initialize; they reach the waves only
     * through waveShow or waveShowImmediately.
     */
    private var startPaddingLight = 0
    private var startPaddingMedium = 0
    private var startPaddingDark = 0
    private var heightLight = 0
    private var heightMedium = 0
    private var heightDark = 0
    private var heightScaleLight = 0F
    private var heightScaleMedium = 0F
    private var heightScaleDark = 0F
    /**
     * Callback for the running speed animator; it is invoked from that animator's end listener.
     */
    private var pendingOnReady: (() -> Unit)? = null

    var waveStyle = WaveStyle.DARK

    /**
     * Declared before speedUpAnimator, so that animator's start value is this initial 0.5.
     */
    private var waveSpeed = 0.5F

    /**
     * Returns the strip and waves to their resting layout: the strip offset animates back to 0
     * while the wave height scales grow back to 0.43, 0.78 and 1. This only runs after topbarShow;
     * otherwise onReady fires at once.
     */
    fun animateToDefault(onReady: () -> Unit = {}) {
        if (!topbarShowing) {
            onReady.invoke()
            return
        }
        val animatorTopbarOffset = ValueAnimator.ofInt(topbarOffset, 0).apply {
            duration = 1000L
            interpolator = Interpolators.smallBounceInterpolator
            addUpdateListener {
                val value = it.animatedValue as Int
                topbarOffset = value
                lightWave.offset = value
                mediumWave.offset = value
                darkWave.offset = value
                updateFrame()
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    mediumWave.waveDrawable = true
                    lightWave.waveDrawable = true
                }

                override fun onAnimationEnd(animator: Animator) {
                    topbarOffset = 0
                    lightWave.offset = 0
                    mediumWave.offset = 0
                    darkWave.offset = 0
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
        val animatorHeightScale =
            ValueAnimator.ofFloat(1F, 0F).apply {
                duration = 1000L
                interpolator = Interpolators.smallBounceInterpolator
                addUpdateListener {
                    // Turns 1→0 into 0→1; at an animated value of 0.5, the dark scale becomes 0.5
                    // × 0.43 = 0.215. This listener does not redraw and relies on the offset
                    // animator, which runs alongside it, to call updateFrame and invalidate.
                    val value = 1 - (it.animatedValue as Float)
                    darkWave.heightScale = value * 0.43F
                    lightWave.heightScale = value * 0.78F
                    mediumWave.heightScale = value * 1F
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        // Stops render-thread frames so that only the animators drive drawing,
                        // then starts the offset animation together with this one.
                        animating = false
                        animatorTopbarOffset.start()
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        darkWave.heightScale = 0.43F
                        lightWave.heightScale = 0.78F
                        mediumWave.heightScale = 1F
                        // Only here does the strip count as hidden again, so a later
                        // animateToDefault returns immediately.
                        topbarShowing = false
                        onReady.invoke()
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
            }
        animatorHeightScale.start()
    }

    /**
     * Crossfades to the new style in three steps. The cache layers fade in over 400 ms while the
     * current layers fade out over 700 ms. After that, the cache colors become the current ones
     * and a 100 ms fade removes the cache overlay.
     */
    fun changeColor(newStyle: WaveStyle, onReady: () -> Unit = {}) {
        if (newStyle == waveStyle) {
            onReady.invoke()
            return
        }
        waveStyle = newStyle

        colors.setStyle(newStyle)
        // Paint's color setter also sets alpha from the color, so the later alpha animations must
        // run after this assignment.
        darkCachePaint.color = colors.cacheWaveColor

        // Third step, started only after the 700 ms fade ends. The current layers already show the
        // new colors at full opacity, so fading this identical overlay to 0 causes no visible
        // change.
        val animatorCache = ValueAnimator.ofInt(255, 0).apply {
            duration = 100L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    // Changing the current colors changes updateFrame's shader key, so
                    // topbarPaint's gradient is rebuilt with the new colors on the next frame.
                    colors.topbarColorTop = colors.topBarCacheColorTop
                    colors.topbarColorBottom = colors.topBarCacheColorBottom
                    darkWave.paint.color = darkCachePaint.color
                    // Alpha is set after the color assignment above, because that assignment would
                    // otherwise leave the color's own alpha.
                    topbarPaint.alpha = 255
                    darkWave.paint.alpha = 255
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Clearing the cache top color changes the cache shader key, so the overlay
                    // gradient is rebuilt on the next frame.
                    colors.topBarCacheColorTop = 0
                    darkCachePaint.alpha = 0
                    onReady()
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            addUpdateListener {
                val value = it.animatedValue as Int
                topbarCachePaint.alpha = value
                darkCachePaint.alpha = value
                updateFrame()
                invalidate()
            }
        }
        // First step: the cache overlay (drawn above the current layers in onDraw) fades in over
        // 400 ms.
        var animator = ValueAnimator.ofInt(0, 255).apply {
            duration = 400L
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Int
                darkCachePaint.alpha = value
                topbarCachePaint.alpha = value
                updateFrame()
                invalidate()
            }
        }
        animator.start()

        // Second step, running at the same time: the current strip and the dark wave fade out over
        // 700 ms; this start also stops render-thread frames.
        animator = ValueAnimator.ofInt(0, 255).apply {
            duration = 700L
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Int
                topbarPaint.alpha = 255 - value
                darkWave.paint.alpha = 255 - value
                updateFrame()
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        animating = false
                    }

                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
        animator.doOnEnd {
            animatorCache.start()
        }
        animator.start()
    }

    /**
     * Resolves the nine default colors through getColor, in the constructor's parameter order.
     */
    internal fun getDefaultWaveColors() =
        WaveColors(
            getColor(R.color.lightWaveColor),
            getColor(R.color.mediumWaveColor),
            getColor(R.color.darkWaveColor),
            getColor(R.color.startTopbarColorDark),
            getColor(R.color.endTopbarColorDark),
            getColor(R.color.startTopbarColorMedium),
            getColor(R.color.endTopbarColorMedium),
            getColor(R.color.startTopbarColorLight),
            getColor(R.color.endTopbarColorLight),
        )

    /**
     * Must stay above the Wave properties, because Kotlin runs property initializers in
     * declaration order and the waves read these colors.
     */
    private var colors = getDefaultWaveColors()

    val lightWave = Wave(
        paint = Paint().apply {
            color = colors.lightWaveColor
        }, speed = 3.0
    )

    val mediumWave = Wave(
        paint = Paint().apply {
            color = colors.mediumWaveColor
            isAntiAlias = true
        }, speed = 5.0
    )

    val darkWave = Wave(
        paint = Paint().apply {
            color = colors.darkWaveColor
            isAntiAlias = true
        }, speed = 1.0
    )

    /**
     * Sets a software layer for this view.
     */
    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Raises waveSpeed from 0.5 to 4 over one second. Restarting replays it from 0.5 no matter
     * what the current speed is.
     */
    private val speedUpAnimator: ValueAnimator =
        ValueAnimator.ofFloat(waveSpeed, 4F).apply {
            duration = 1000L
            interpolator = Interpolators.speedUpInterpolator
            addUpdateListener {
                waveSpeed = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    waveSpeed = 4F
                    pendingOnReady?.invoke()
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            // Started once during construction, while pendingOnReady is still null.
            start()
        }

    /**
     * Lowers waveSpeed from 4 to 0.5; like speedUpAnimator, it also starts once at construction.
     */
    private val speedDownAnimator: ValueAnimator =
        ValueAnimator.ofFloat(4F, 0.5F).apply {
            duration = 1000L
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                waveSpeed = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    waveSpeed = 0.5F
                    pendingOnReady?.invoke()
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            start()
        }

    /**
     * Applies the colors and picks the wave sizes. Taller sizes (88 dp) are used when the status
     * bar height is non-default; otherwise the sizes are 68 dp. Then the render thread is
     * replaced.
     */
    fun initialize(
        isNonDefaultStatusBarHeight: Boolean,
        waveColors: WaveColors,
    ) {
        colors = waveColors
        lightWave.paint.color = colors.lightWaveColor
        mediumWave.paint.color = colors.mediumWaveColor
        darkWave.paint.color = colors.darkWaveColor

        if (isNonDefaultStatusBarHeight) {
            startPaddingLight = dpToPx(33)
            startPaddingMedium = dpToPx(28)
            startPaddingDark = dpToPx(29)
            heightLight = dpToPx(88)
            heightMedium = dpToPx(88)
            heightDark = dpToPx(88)
        } else {
            startPaddingLight = dpToPx(18)
            startPaddingMedium = dpToPx(13)
            startPaddingDark = dpToPx(14)
            heightLight = dpToPx(68)
            heightMedium = dpToPx(68)
            heightDark = dpToPx(68)
        }

        heightScaleLight = 0.78F
        heightScaleMedium = 1F
        heightScaleDark = 0.43F

        // Stops and joins any existing thread before starting a new one. If the join is
        // interrupted, renderThread stays set, so setDrawThreadStarted(true) starts no new thread.
        renderThread?.let {
            rendering = false
            animating = false
            try {
                it.join()
                renderThread = null
            } catch (e: InterruptedException) {
                Log.e("WAVE", e.toString())
            }
        }
        setDrawThreadStarted(true)
    }

    /**
     * Lets callers resume or pause the render thread's frames, for example after a one-shot
     * animation has cleared the flag.
     */
    fun setIsAnimating(isAnimating: Boolean) {
        animating = isAnimating
    }

    /**
     * Animates waveSpeed to 4 (fast) or 0.5 (slow) and calls onReady when done, or at once if
     * already there.
     */
    fun setWaveFast(isFast: Boolean, onReady: () -> Unit = {}) {
        // Cleared before cancelling, because cancel on a running ValueAnimator also runs its end
        // listener. That listener snaps waveSpeed to its target and would otherwise invoke the old
        // callback. For example, cancelling a speed-up midway sets waveSpeed to 4, and the
        // slow-down then runs from 4.
        pendingOnReady = null
        speedUpAnimator.cancel()
        speedDownAnimator.cancel()
        if (isFast) {
            // Exact comparison works because the end listeners assign exactly 4F and 0.5F.
            if (waveSpeed != 4F) {
                pendingOnReady = onReady
                speedUpAnimator.start()
            } else {
                onReady()
            }
        } else if (waveSpeed != 0.5F) {
            pendingOnReady = onReady
            speedDownAnimator.start()
        } else {
            onReady()
        }
    }

    /**
     * Paints the current strip gradient; the key records the inputs its shader was built from.
     */
    private val topbarPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var topbarShaderKey = ""
    private val topbarCachePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        alpha = 0
    }
    private var topbarCacheShaderKey = ""

    private val darkCachePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        alpha = 0
    }

    /**
     * Draw order matters: the cache overlays (darkCachePaint for the dark wave, topbarCachePaint
     * for the strip) go on top of the current layers, which changeColor's crossfade depends on.
     * With topbarOffset 0, the strip rectangles are empty.
     */
    override fun onDraw(canvas: Canvas) {
        mediumWave.draw(canvas)
        lightWave.draw(canvas)
        darkWave.draw(canvas, darkCachePaint)

        canvas.drawRect(0F, 0F, width.toFloat(), topbarOffset.toFloat(), topbarPaint)
        canvas.drawRect(0F, 0F, width.toFloat(), topbarOffset.toFloat(), topbarCachePaint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (restartOnAttach) {
            restartOnAttach = false
            setDrawThreadStarted(true)
        }
    }

    override fun onDetachedFromWindow() {
        // Computed before stopping, because stopping sets renderThread back to null.
        restartOnAttach = renderThread != null
        setDrawThreadStarted(false)
        super.onDetachedFromWindow()
    }

    /**
     * The render thread never touches view state itself; it posts each frame to the main thread
     * and sleeps 1000 / 60 = 16 ms between posts.
     */
    override fun run() {
        while (rendering) {
            if (animating) {
                post {
                    updateFrame()
                    invalidate()
                }
                Thread.sleep(1000L / 60)
            }
        }
    }

    /**
     * Grows the strip down from the top and shrinks the dark wave's height scale to 0.2, hiding
     * the light and medium waves.
     */
    fun topbarShow(height: Int, onReady: () -> Unit = {}) {
        topbarShowing = true
        val animatorHeightScale =
            ValueAnimator.ofFloat(darkWave.heightScale, 0.2F).apply {
                duration = 1000L
                interpolator = Interpolators.smallBounceInterpolator
                addUpdateListener {
                    darkWave.heightScale = it.animatedValue as Float
                }
            }
        // Uses the dark wave's size before shrinking. With height 300, dark height 204, scale 0.43
        // and padding 42: 300 − (87.72 + 42) = 170.28, which truncates to 170.
        val topbarOffsetTarget = (height - (darkWave.height * darkWave.heightScale + darkWave.padding)).toInt()
        val animatorTopbarOffset = ValueAnimator.ofInt(topbarOffset, topbarOffsetTarget).apply {
            duration = 1000L
            interpolator = Interpolators.smallBounceInterpolator
            addUpdateListener {
                val value = it.animatedValue as Int
                topbarOffset = value
                darkWave.offset = value
                updateFrame()
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                // Stops render-thread frames and starts the scale animation with this one; the
                // scale listener does not redraw and relies on this animator's listener to do so.
                override fun onAnimationStart(animator: Animator) {
                    animating = false
                    mediumWave.waveDrawable = false
                    lightWave.waveDrawable = false
                    animatorHeightScale.start()
                }

                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            doOnEnd {
                onReady()
            }
        }

        animatorTopbarOffset.start()
    }

    /**
     * Grows padding, height and height scale of each wave from 0 to the targets set by initialize
     * over one second. At a value of 0.5 with heightLight 204, the light wave height becomes 102.
     */
    fun waveShow(onReady: () -> Unit = {}) {
        val animator = ValueAnimator.ofFloat(0F, 1F).apply {
            duration = 1000L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val value = (it.animatedValue as Float)
                lightWave.padding = (startPaddingLight * value).toInt()
                mediumWave.padding = (startPaddingMedium * value).toInt()
                darkWave.padding = (startPaddingDark * value).toInt()
                lightWave.height = (heightLight * value).toInt()
                mediumWave.height = (heightMedium * value).toInt()
                darkWave.height = (heightDark * value).toInt()
                lightWave.heightScale = heightScaleLight * value
                mediumWave.heightScale = heightScaleMedium * value
                darkWave.heightScale = heightScaleDark * value
                updateFrame()
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    animating = false
                }

                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            doOnEnd {
                onReady()
            }
        }
        animator.start()
    }

    /**
     * Same sizing as waveShow, applied at once for a given fraction: 1F gives the full sizes and
     * 0F collapses the waves.
     */
    fun waveShowImmediately(animatedValue: Float) {
        lightWave.padding = (startPaddingLight * animatedValue).toInt()
        mediumWave.padding = (startPaddingMedium * animatedValue).toInt()
        darkWave.padding = (startPaddingDark * animatedValue).toInt()
        lightWave.height = (heightLight * animatedValue).toInt()
        mediumWave.height = (heightMedium * animatedValue).toInt()
        darkWave.height = (heightDark * animatedValue).toInt()
        lightWave.heightScale = heightScaleLight * animatedValue
        mediumWave.heightScale = heightScaleMedium * animatedValue
        darkWave.heightScale = heightScaleDark * animatedValue
        updateFrame()
        invalidate()
    }

    /**
     * Called from the render thread's posts and from every animator update, so several calls can
     * happen within one frame.
     */
    private fun updateFrame() {
        lightWave.setPath(wavePhase, width)
        mediumWave.setPath(wavePhase, width)
        darkWave.setPath(wavePhase, width)
        // Gradients are rebuilt only when their colors or the top bar offset change
        var key =
            colors.topbarColorTop.toString() + colors.topbarColorBottom.toString() + topbarOffset
        if (topbarShaderKey != key) {
            topbarShaderKey = key
            // Vertical gradient at the horizontal center, from y = 0 to the strip's bottom edge;
            // CLAMP fills beyond its ends.
            topbarPaint.shader = LinearGradient(
                width / 2.0f,
                0f,
                width / 2.0f,
                topbarOffset.toFloat(),
                colors.topbarColorTop,
                colors.topbarColorBottom,
                Shader.TileMode.CLAMP
            )
        }
        // Same key scheme for the cache overlay, so changing the cache colors or the offset
        // rebuilds its shader.
        key =
            colors.topBarCacheColorTop.toString() + colors.topBarCacheColorBottom.toString() + topbarOffset
        if (topbarCacheShaderKey != key) {
            topbarCacheShaderKey = key
            topbarCachePaint.shader = LinearGradient(
                width / 2.0f,
                0f,
                width / 2.0f,
                topbarOffset.toFloat(),
                colors.topBarCacheColorTop,
                colors.topBarCacheColorBottom,
                Shader.TileMode.CLAMP
            )
        }
        // Time gate: because several callers may run updateFrame in one frame, the phase advances
        // at most once per 16 ms. Each step is 0.001 + speed × 0.01, which gives 0.006 at speed
        // 0.5 and 0.041 at speed 4.
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastFrameTime > 16) {
            lastFrameTime = currentTime
            wavePhase += 0.001f + waveSpeed * 0.01f
        }
    }

    /**
     * Starts a render thread only if none exists, or stops the current one and blocks until it
     * ends.
     */
    private fun setDrawThreadStarted(isStart: Boolean) {
        if (isStart) {
            if (renderThread == null) {
                // Both flags are set before start so the new thread's loop does not exit at once.
                animating = true
                rendering = true
                renderThread = Thread(this, "WaveTopBar render thread").also { it.start() }
            }
        } else {
            renderThread ?: return
            rendering = false
            animating = false
            // Retries the join after an interruption, so this returns only once the thread has
            // ended and renderThread is null.
            while (true) {
                try {
                    renderThread?.join()
                    renderThread = null
                    break
                } catch (e: InterruptedException) {
                    Log.e("WAVE", e.toString())
                }
            }
        }
    }
}

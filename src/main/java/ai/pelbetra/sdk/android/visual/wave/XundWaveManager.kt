/*
 * Drives a WaveTopBar view and keeps a configuration object in step with it. Each public method
 * forwards to the view and writes the new state into configuration inside the view's completion
 * callback, so configuration holds what the view last finished, not what was last requested.
 * initializeWave derives a color set and applyColors then replays the stored configuration (show,
 * bar, style, speed, animation) onto the view. animatingState and colorChangeState are Compose
 * state, so composables reading isAnimating or isColorChangeInProgress recompose. waveTopBar must
 * be assigned before any method is called.
 */
package ai.pelbetra.sdk.android.visual.wave

import android.graphics.Color as AndroidColor
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import ui.callbacks.UnitFunction

class XundWaveManager(
    private val screenHeightPx: Int,
    private val configuration: XundWaveConfiguration
)
{
    internal lateinit var waveTopBar: WaveTopBar
    /**
     * Seeded from configuration so a restored value is reported before any start or stop call.
     */
    private val animatingState = mutableStateOf(configuration.isAnimating)
    private val colorChangeState = mutableStateOf(false)

    /**
     * True when the wave animation is running.
     */
    val isAnimating: Boolean get() = animatingState.value

    /**
     * True while a wave style color transition is in progress; blocks concurrent style changes.
     */
    val isColorChangeInProgress: Boolean get() = colorChangeState.value

    /**
     * True when the wave animation runs at faster speed mode.
     */
    @get:JvmName("getIsWaveFast")
    val isWaveFast: Boolean get() = configuration.isWaveFast

    /**
     * The normalized height of the bar mode, from 0.0 to 1.0.
     */
    val waveHeightScale: Double get() = configuration.waveHeightScale

    val waveState: WaveState get() = configuration.waveState

    private fun applyColors(wavesColorSet: WaveTopBar.WaveColors)
    {
        waveTopBar.initialize(true, wavesColorSet)

        val callback = UnitFunction
        // Only the first initialization animates the wave in; the flag is then set, so later
        // initializations with the same configuration show it at once at the stored height scale.
        if (configuration.showWaveImmediately) {
            waveTopBar.waveShowImmediately(configuration.waveHeightScale.toFloat())
            callback.invoke()
        } else {
            configuration.showWaveImmediately = true
            waveTopBar.waveShow(callback)
        }

        // Restores a bar left from an earlier transformToBar.
        if (configuration.waveState == WaveState.BAR) {
            transformToBar(configuration.waveHeightScale)
        }

        // Skipped if a color change is already running.
        setWaveStyle(configuration.waveStyle)

        setWaveIsFast(configuration.isWaveFast)

        if (configuration.isAnimating) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    // Derives the wave color set from the base color, or falls back to the default colors
    internal fun initializeWave(baseColorArgb: Int?)
    {
        // Tints mix the base with white: on black, 0.3 gives channel 76, 0.45 gives 114, 0.2 gives
        // 51, and lightColor1 mixes 76 again by 0.2 to 111. The deep pair uses the 45% and 30%
        // tints, the base fills mediumColor and deepShadowColor, and the light set reuses the 30%
        // tint.
        val wavesColorSet = if (baseColorArgb != null) {
            val shallowColor1 = ColorUtils.blendARGB(baseColorArgb, AndroidColor.WHITE, 0.3f)
            val shallowColor2 = ColorUtils.blendARGB(baseColorArgb, AndroidColor.WHITE, 0.45f)
            val deepFillColor = ColorUtils.blendARGB(baseColorArgb, AndroidColor.WHITE, 0.2f)
            WaveTopBar.WaveColors(
                deepColor1 = shallowColor2,
                deepColor2 = shallowColor1,
                deepShadowColor = baseColorArgb,
                deepFillColor = deepFillColor,
                mediumColor = baseColorArgb,
                lightColor1 = ColorUtils.blendARGB(shallowColor1, AndroidColor.WHITE, 0.2f),
                lightColor2 = shallowColor1,
                lightShadowColor = ColorUtils.blendARGB(shallowColor2, AndroidColor.WHITE, 0.2f),
                lightFillColor = shallowColor1
            )
        } else {
            // With no base color the view's own defaults are used.
            waveTopBar.defaultWaveColors
        }
        applyColors(wavesColorSet)
    }

    internal fun initializeWave(baseColor: Color)
    {
        // Packs the Compose color into an ARGB int, then derives the set as the Int overload does.
        val color = baseColor.toArgb()
        val wavesColorSet = if (color != null) {
            val shallowColor1 = ColorUtils.blendARGB(color, AndroidColor.WHITE, 0.3f)
            val shallowColor2 = ColorUtils.blendARGB(color, AndroidColor.WHITE, 0.45f)
            val deepFillColor = ColorUtils.blendARGB(color, AndroidColor.WHITE, 0.2f)
            WaveTopBar.WaveColors(
                deepColor1 = shallowColor2,
                deepColor2 = shallowColor1,
                deepShadowColor = color,
                deepFillColor = deepFillColor,
                mediumColor = color,
                lightColor1 = ColorUtils.blendARGB(shallowColor1, AndroidColor.WHITE, 0.2f),
                lightColor2 = shallowColor1,
                lightShadowColor = ColorUtils.blendARGB(shallowColor2, AndroidColor.WHITE, 0.2f),
                lightFillColor = shallowColor1
            )
        } else {
            waveTopBar.defaultWaveColors
        }
        applyColors(wavesColorSet)
    }

    /**
     * Toggles the wave animation speed between normal and fast mode.
     */
    fun setWaveIsFast(fast: Boolean)
    {
        // isWaveFast keeps the old value until the view reports the speed change done.
        waveTopBar.setWaveFast(fast) {
            configuration.isWaveFast = fast
        }
    }

    /**
     * Animates the wave colors to the given style (dark, medium, or light).
     * No-op if a color change is already running.
     */
    fun setWaveStyle(waveStyle: WaveStyle)
    {
        // Calls made during a change are dropped, not queued.
        if (isColorChangeInProgress) {
            return
        }

        // Set before changeColor so any call arriving before the callback is rejected; style
        // changes stay blocked until the callback runs.
        colorChangeState.value = true

        val wavesStyle = when (waveStyle) {
            WaveStyle.DARK -> WaveTopBar.WaveStyle.DARK
            WaveStyle.MEDIUM -> WaveTopBar.WaveStyle.MEDIUM
            WaveStyle.LIGHT -> WaveTopBar.WaveStyle.LIGHT
        }
        // The callback stores the style, reapplies the stored animation state, then clears the
        // flag.
        waveTopBar.changeColor(wavesStyle) {
            configuration.waveStyle = waveStyle
            if (configuration.isAnimating) {
                startAnimation()
            } else {
                stopAnimation()
            }
            colorChangeState.value = false
        }
    }

    /**
     * Starts the wave animation.
     */
    fun startAnimation()
    {
        // View, Compose state and configuration are updated together so they stay in step.
        waveTopBar.setIsAnimating(true)
        animatingState.value = true
        configuration.isAnimating = true
    }

    /**
     * Stops the wave animation.
     */
    fun stopAnimation()
    {
        waveTopBar.setIsAnimating(false)
        animatingState.value = false
        configuration.isAnimating = false
    }

    /**
     * Shrinks the wave into a bar with the given normalized height (0.0–1.0).
     */
    fun transformToBar(heightScale: Double, onReady: () -> Unit = {})
    {
        // With screenHeightPx 1600, scale 0.25 gives 400 px; 1.5 is clamped to 1.0 giving 1600;
        // toInt truncates fractions.
        val validScale = heightScale.coerceIn(0.0, 1.0)
        val pixelHeight = (screenHeightPx * validScale).toInt()

        // State and scale are stored only once the view finishes; onReady runs last, after
        // animation is reapplied.
        waveTopBar.topbarShow(pixelHeight) {
            configuration.waveState = WaveState.BAR
            configuration.waveHeightScale = validScale
            if (configuration.isAnimating) {
                startAnimation()
            } else {
                stopAnimation()
            }
            onReady()
        }
    }

    /**
     * Restores the wave from bar state back to the full wave view.
     */
    fun transformToWaves()
    {
        // waveHeightScale is left unchanged; only the state returns to WAVE after the view
        // finishes.
        waveTopBar.animateToDefault {
            configuration.waveState = WaveState.WAVE
            if (configuration.isAnimating) {
                startAnimation()
            } else {
                stopAnimation()
            }
        }
    }
}

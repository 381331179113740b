package ai.pelbetra.sdk.android.visual.wave

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Wave configuration that indicated the way that wave should be presented on the screen.
 *
 * @param showWaveImmediately Indicated whether wave should be shown immediately.
 * @param isWaveFast Indicates whether wave should be shown in the fastest form.
 * @param isAnimating Indicates whether wave shown on the screen should be animated.
 * @param waveHeightScale Define the height of the wave.
 * @param waveState Define the state of the wave to be show. See the [WaveState].
 * @param waveStyle Define style of the wave
 */
@Parcelize
data class XundWaveConfiguration(
        var showWaveImmediately: Boolean = false,
        var isWaveFast: Boolean = false,
        var isAnimating: Boolean = true,
        var waveHeightScale: Double = 0.0,
        var waveState: WaveState = WaveState.WAVE,
        var waveStyle: WaveStyle = WaveStyle.DARK)
    : Parcelable

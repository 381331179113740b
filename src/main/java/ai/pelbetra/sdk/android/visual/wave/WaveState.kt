/*
 * Lists the two states a wave can take: bar or wave.
 */
package ai.pelbetra.sdk.android.visual.wave

enum class WaveState {
    BAR,
    WAVE
}

/*
 * Lists the three styles a wave can take: dark, medium and light.
 */
package ai.pelbetra.sdk.android.visual.wave

enum class WaveStyle {
    DARK,
    MEDIUM,
    LIGHT
}

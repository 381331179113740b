/*
 * Holds immutable wave display settings: visibility, an optional top bar with scale and style id,
 * and alignment guidelines.
 */
package ai.pelbetra.sdk.android.visual.wave

import androidx.constraintlayout.widget.Guideline

data class WaveSetting(
        val isVisible: Boolean = false,
        val isTopBar: Boolean = false,
        val topBarScale: Float = 0f,
        val topBarStyleId: Int? = null,
        val alignTopbarGuideLine: Pair<Guideline, Guideline>? = null
)

package ai.pelbetra.sdk.android.visual.compose.scrollselectors

import androidx.compose.ui.graphics.Color

/**
 * Configuration options for defining the appearance and behavior of selector steps in a scroll selector.
 *
 * @property spacedBy The spacing between items in the steps row, automatically validated to be >= 1.
 * @property preselectedValue The value to preselect within the selector's steps.
 * @property defaultPreselectedValue The default value to preselect when no specific preselection is provided.
 * @property stepsColor The color to use for rendering the step indicators.
 * @property labelPlacement The placement of labels relative to the steps (e.g. top).
 */
data class XundSelectorStepsConfiguration(
    val spacedBy: Int,
    val preselectedValue: Double,
    val defaultPreselectedValue: Double,
    val stepsColor: Color = Color.White,
    val labelPlacement: LabelPlacement = LabelPlacement.TOP,
) {
    /**
     * Spacing never drops below 1: spacedBy = 0 or -4 both give 1. Being a body property, copy()
     * recomputes it from the new spacedBy.
     */
    val validatedSpacedBy = spacedBy.coerceAtLeast(1)
}

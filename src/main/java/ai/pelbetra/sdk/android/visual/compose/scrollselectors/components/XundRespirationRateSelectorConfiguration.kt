/*
 * Holds the look and spacing settings of the respiration selector, and its companion holds the
 * fixed range of values and the preselected default.
 */
package ai.pelbetra.sdk.android.visual.compose.scrollselectors.components

import ai.pelbetra.sdk.android.visual.compose.scrollselectors.XundSelectorLabelConfiguration
import androidx.compose.ui.graphics.Color

/**
 * stepsColor has no default and also sets the default label colour, so labels match the ticks
 * unless labelConfiguration is given.
 */
data class XundRespirationRateSelectorConfiguration(
    val spacedBy: Int = 24,
    val stepsColor: Color,
    val prominentStepsWidth: Int = 1,
    val prominentStepsHeight: Int = 20,
    val generalStepsWidth: Int = 1,
    val generalStepsHeight: Int = 10,
    val preselectedValue: Double = DEFAULT_RESPIRATION_PRESELECTED_VALUE,
    val labelConfiguration: XundSelectorLabelConfiguration = XundSelectorLabelConfiguration(color = stepsColor),
    val additionalTopTouchArea: Int = 0,
    val additionalBottomTouchArea: Int = 0
) {
    companion object Constants {
        const val MIN_RESPIRATION_VALUE = 10.0
        const val MAX_RESPIRATION_VALUE = 30.0
        const val DEFAULT_RESPIRATION_PRESELECTED_VALUE = 20.0
    }
}

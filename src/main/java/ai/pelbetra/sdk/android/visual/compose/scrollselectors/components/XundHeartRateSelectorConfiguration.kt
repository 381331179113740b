package ai.pelbetra.sdk.android.visual.compose.scrollselectors.components

import ai.pelbetra.sdk.android.visual.compose.scrollselectors.XundSelectorLabelConfiguration

import androidx.compose.ui.graphics.Color

/**
 * XundHeartRateSelectorConfiguration is a data class to configure the heart rate scroll selector.
 *
 * @property spacedBy The space between each heart rate step in dp.
 * @property stepsColor The color of the heart rate steps and associated labels.
 * @property prominentStepsWidth The width of prominent heart rate steps in dp.
 * @property prominentStepsHeight The height of prominent heart rate steps in dp.
 * @property generalStepsWidth The width of standard heart rate steps in dp.
 * @property generalStepsHeight The height of standard heart rate steps in dp.
 * @property preselectedValue The initially preselected heart rate value.
 * @property labelConfiguration The configuration object for the label styles.
 * @property additionalTopTouchArea Additional touchable area at the top of the selector in dp.
 * @property additionalBottomTouchArea Additional touchable area at the bottom of the selector in dp.
 */
data class XundHeartRateSelectorConfiguration(
    val spacedBy: Int = 12,
    val stepsColor: Color,
    val prominentStepsWidth: Int = 1,
    val prominentStepsHeight: Int = 20,
    val generalStepsWidth: Int = 1,
    val generalStepsHeight: Int = 10,
    val preselectedValue: Double = DEFAULT_HEART_RATE_PRESELECTED_VALUE,
    val labelConfiguration: XundSelectorLabelConfiguration = XundSelectorLabelConfiguration(color = stepsColor),
    val additionalTopTouchArea: Int = 0,
    val additionalBottomTouchArea: Int = 0
) {
    /**
     * Named Constants, so callers import these as XundHeartRateSelectorConfiguration.Constants
     * members. The range 40.0 to 120.0 in steps of 1.0 gives 81 steps, with labels on 40, 50 and
     * so on up to 120. The default 80.0 is also passed as the selector's middle step, which
     * matches a generated step only while it stays whole and within the range.
     */
    companion object Constants {
        /**
         * The minimum heart rate value the selector supports.
         */
        const val MIN_HEART_RATE_VALUE = 40.0

        /**
         * The maximum heart rate value the selector supports.
         */
        const val MAX_HEART_RATE_VALUE = 120.0

        /**
         * The default preselected heart rate value.
         */
        const val DEFAULT_HEART_RATE_PRESELECTED_VALUE = 80.0
    }
}

package ai.pelbetra.sdk.android.visual.compose.scrollselectors.components

import ai.pelbetra.sdk.android.visual.compose.scrollselectors.XundSelectorLabelConfiguration

import androidx.compose.ui.graphics.Color

/**
 * Visual setup of a scale selector. Tick height is a base plus the rate times the step value, so
 * with the defaults prominent ticks run from 10 to 50 over 0 to 10. The default labelConfiguration
 * takes stepsColor, so labels match the ticks unless set apart.
 */
data class XundScaleSelectorConfiguration(

        /**
         *  Spacing between each scale step
         */
        val spacedBy: Int = 24,

        /**
         * A color of scale items
         */
        val stepsColor: Color,

        /**
         * Scale will have a text at the start
         */
        val lowValueText: String? = null,

        /**
         * Scale will have a text at the center
         */
        val midValueText: String? = null,

        /**
         * Scale will have a text at the end
         */
        val highValueText: String? = null,

        /** int representing the width of the prominent steps **/
        val prominentStepsWidth : Int = 1,
        /** int representing the height of the first (base) of the prominent steps **/
        val prominentStepsBaseHeight : Int = 10,
        /** determines the increment of the height of the prominent steps **/
        val prominentStepsHeightIncreaseRate: Int = 4,

        /** int representing the width of the general steps **/
        val generalStepsWidth : Int = 1,
        /** int representing the height of the first (base) of the general steps **/
        val generalStepsBaseHeight : Int = 5,
        /** determines the increment of the height of the general steps **/
        val generalStepsHeightIncreaseRate : Int = 2,

        /** scale selector will be preselected on this value **/
        val preselectedValue: Double = DEFAULT_SCALE_PRESELECTED_VALUE,

        val labelConfiguration: XundSelectorLabelConfiguration =
                XundSelectorLabelConfiguration(
                        color = stepsColor,
                ),

        /** Additional top touch area for the selector */
        val additionalTopTouchArea: Int = 0,
        /** Additional bottom touch area for the selector */
        val additionalBottomTouchArea: Int = 0

) {
    /**
     * The selector's steps always run from MIN_SCALE_VALUE to MAX_SCALE_VALUE. preselectedValue is
     * passed on as it is.
     */
    companion object Constants {
        const val MIN_SCALE_VALUE = 0.0
        const val MAX_SCALE_VALUE =  10.0
        /**
         * Always used as the selector's defaultSelectedValue, whatever preselectedValue holds.
         */
        const val DEFAULT_SCALE_PRESELECTED_VALUE = 5.0
    }
}

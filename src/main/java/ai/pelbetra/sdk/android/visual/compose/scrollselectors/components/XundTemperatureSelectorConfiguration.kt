/*
 * Holds the look and value settings of the temperature selector and derives from the chosen unit
 * its allowed range and default preselected value. Later constructor defaults read earlier
 * parameters, so the preselected value follows temperatureUnit and the label color follows
 * stepsColor unless they are passed explicitly. The range and the default are body properties, so
 * callers cannot override them, and they are left out of the data class's equals, hashCode and
 * copy.
 */
package ai.pelbetra.sdk.android.visual.compose.scrollselectors.components

import ai.pelbetra.sdk.android.visual.compose.scrollselectors.XundSelectorLabelConfiguration
import androidx.compose.ui.graphics.Color

data class XundTemperatureSelectorConfiguration(
    val spacedBy: Int = 8,
    val stepsColor: Color,
    val prominentStepsHeight: Int = 70,
    val prominentStepsWidth: Int = 1,
    val generalStepsHeight: Int = 30,
    val generalStepsWidth: Int = 1,
    val temperatureUnit: TemperatureUnit = TemperatureUnit.CELSIUS,
    val preselectedValue: Double = when (temperatureUnit) {
        /**
         * The default follows the unit: Kelvin, for example, starts at 313.0 instead of 38.0.
         */
        TemperatureUnit.CELSIUS -> DEFAULT_CELSIUS_TEMPERATURE_PRESELECTED_VALUE
        TemperatureUnit.KELVIN -> DEFAULT_KELVIN_TEMPERATURE_PRESELECTED_VALUE
    },
    val labelConfiguration: XundSelectorLabelConfiguration = XundSelectorLabelConfiguration(
        color = stepsColor
    ),
    val additionalTopTouchArea: Int = 0,
    val additionalBottomTouchArea: Int = 0,
) {
    // Celsius covers 36.0 to 42.0 and Kelvin 309.0 to 316.0, and the selector builds its steps
    // across this span.
    val minTemperatureValue = when (temperatureUnit) {
        TemperatureUnit.CELSIUS -> CELSIUS_MIN_TEMPERATURE_VALUE
        TemperatureUnit.KELVIN -> KELVIN_MIN_TEMPERATURE_VALUE
    }
    val maxTemperatureValue = when (temperatureUnit) {
        TemperatureUnit.CELSIUS -> CELSIUS_MAX_TEMPERATURE_VALUE
        TemperatureUnit.KELVIN -> KELVIN_MAX_TEMPERATURE_VALUE
    }
    // Repeats the unit's default, so it stays available even when a caller overrides
    // preselectedValue.
    val defaultPreselectedValue = when (temperatureUnit) {
        TemperatureUnit.CELSIUS -> DEFAULT_CELSIUS_TEMPERATURE_PRESELECTED_VALUE
        TemperatureUnit.KELVIN -> DEFAULT_KELVIN_TEMPERATURE_PRESELECTED_VALUE
    }

    companion object {
        const val CELSIUS_MIN_TEMPERATURE_VALUE = 36.0
        const val CELSIUS_MAX_TEMPERATURE_VALUE = 42.0
        const val DEFAULT_CELSIUS_TEMPERATURE_PRESELECTED_VALUE = 38.0
        const val KELVIN_MIN_TEMPERATURE_VALUE = 309.0
        const val KELVIN_MAX_TEMPERATURE_VALUE = 316.0
        const val DEFAULT_KELVIN_TEMPERATURE_PRESELECTED_VALUE = 313.0
    }
}

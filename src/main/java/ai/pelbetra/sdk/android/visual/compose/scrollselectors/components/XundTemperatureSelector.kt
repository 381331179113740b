/*
 * Builds a temperature scroll selector from a configuration. It turns the unit's min–max range
 * into steps at 0.1 intervals, with whole degrees drawn at the prominent size and labelled. It
 * then hands those steps, together with spacing, preselection and color, to the generic scroll
 * selector. The index of the selected step is mapped back to its temperature and reported through
 * onTemperatureChanged. A companion composable supplies a remembered default configuration whose
 * color comes from the Material theme.
 */
package ai.pelbetra.sdk.android.visual.compose.scrollselectors.components

import ai.pelbetra.sdk.android.visual.compose.scrollselectors.XundScrollSelectorImpl
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.XundScrollSelectorStep
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.XundSelectorStepsConfiguration
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.rememberXundScrollSelector
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.components.utils.step
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun XundTemperatureSelector(
    modifier: Modifier = Modifier,
    configuration: XundTemperatureSelectorConfiguration = rememberXundTemperatureSelectorConfiguration(),
    onTemperatureChanged: (Double) -> Unit
) {
    val prominentStepsWidth = configuration.prominentStepsWidth
    val prominentStepsHeight = configuration.prominentStepsHeight
    val generalStepsWidth = configuration.generalStepsWidth
    val generalStepsHeight = configuration.generalStepsHeight
    val minTemperatureValue = configuration.minTemperatureValue
    val maxTemperatureValue = configuration.maxTemperatureValue
    val temperatureUnit = configuration.temperatureUnit
    val steps = mutableListOf<XundScrollSelectorStep>()
    (minTemperatureValue..maxTemperatureValue step 0.1)
        .forEach { step ->
            // Whole degrees get a prominent, labelled step
            if (step % 1 == 0.0) {
                // Truncation loses nothing here because the step is whole: 37.0 gives the label
                // "37" followed by the unit's sign.
                val value = step.toInt()
                steps.add(
                    XundScrollSelectorStep(
                        height = prominentStepsHeight,
                        width = prominentStepsWidth,
                        value = step,
                        label = "$value${temperatureUnit.sign}"
                    )
                )
            } else {
                // Fractional steps use the general size and carry no label, so only whole degrees
                // show text.
                steps.add(
                    XundScrollSelectorStep(
                        height = generalStepsHeight,
                        width = generalStepsWidth,
                        value = step
                    )
                )
            }
        }
    // Only spacing, preselection and color go into the step configuration. Label styling and the
    // extra touch areas are passed separately to rememberXundScrollSelector below.
    val selectorConfiguration = XundSelectorStepsConfiguration(
        spacedBy = configuration.spacedBy,
        preselectedValue = configuration.preselectedValue,
        defaultPreselectedValue = configuration.defaultPreselectedValue,
        stepsColor = configuration.stepsColor
    )
    val selectorState = rememberXundScrollSelector(
        steps = steps,
        configuration = selectorConfiguration,
        labelConfiguration = configuration.labelConfiguration,
        additionalTopTouchArea = configuration.additionalTopTouchArea,
        additionalBottomTouchArea = configuration.additionalBottomTouchArea
    )
    // The selector reports a step index, which is looked up in selectorState.steps so the callback
    // receives the temperature Double rather than the position.
    XundScrollSelectorImpl(
        modifier = modifier,
        xundScrollSelectorState = selectorState,
        onSelectorValueChanged = {
          onTemperatureChanged(selectorState.steps[it].value)
        },
    )
}

/**
 * remember has no keys, so the configuration from the first composition is kept and later
 * arguments are ignored. The default reads MaterialTheme, which can only be done inside a
 * composable.
 */
@Composable
fun rememberXundTemperatureSelectorConfiguration(
    configuration: XundTemperatureSelectorConfiguration = XundTemperatureSelectorConfiguration(stepsColor = MaterialTheme.colorScheme.onBackground)
): XundTemperatureSelectorConfiguration = remember { configuration }

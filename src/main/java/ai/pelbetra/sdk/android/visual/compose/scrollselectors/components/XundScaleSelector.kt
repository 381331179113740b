/*
 * Builds a 0 to 10 scale selector in Compose by turning the configuration into one tick per
 * half-step value and handing them to the shared scroll selector. Whole values get the taller
 * prominent sizes, and tick heights grow linearly with the value. Optional low, mid and high texts
 * are attached as labels to the first, middle and last ticks. The remembered selector reports the
 * index of the chosen step, which is mapped back to that step's value for onValueChanged.
 */
package ai.pelbetra.sdk.android.visual.compose.scrollselectors.components

import ai.pelbetra.sdk.android.visual.compose.scrollselectors.LabelPlacement
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.XundScrollSelectorImpl
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.rememberXundScrollSelector
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.XundScrollSelectorStep
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.XundSelectorStepsConfiguration
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.components.XundScaleSelectorConfiguration.Constants.DEFAULT_SCALE_PRESELECTED_VALUE
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.components.XundScaleSelectorConfiguration.Constants.MAX_SCALE_VALUE
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.components.XundScaleSelectorConfiguration.Constants.MIN_SCALE_VALUE
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.components.utils.step

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun XundScaleSelector(
        modifier: Modifier = Modifier,
        configuration: XundScaleSelectorConfiguration = rememberXundScaleSelectorConfiguration(),
        onValueChanged: (Double) -> Unit,
) {
    with(configuration) {
        val steps = (MIN_SCALE_VALUE..MAX_SCALE_VALUE step 0.5).map {
            // A zero remainder marks a whole value. With defaults, 3.0 gets height 10 + (4 *
            // 3.0).toInt() = 22, while 2.5 falls to the general branch and gets 5 + (2 *
            // 2.5).toInt() = 10.
            if (it % 1 == 0.0) {
                XundScrollSelectorStep(
                        height = prominentStepsBaseHeight + (prominentStepsHeightIncreaseRate * it).toInt(),
                        width = prominentStepsWidth,
                        value = it,
                )
            } else {
                XundScrollSelectorStep(
                        height = generalStepsBaseHeight + (generalStepsHeightIncreaseRate * it).toInt(),
                        width = generalStepsWidth,
                        value = it,
                )
            }
        }

        // Labels are set on a mutable copy by replacing steps with copies, so the unlabeled list
        // is left unchanged.
        val stepsWithLabels = steps.toMutableList().apply {
            if (lowValueText != null) {
                this[0] = this[0].copy(
                        label = lowValueText,
                )
            }
            if (midValueText != null) {
                // Integer division picks the middle index, so a lastIndex of 20 gives 10; an odd
                // lastIndex rounds down.
                val id = this.lastIndex / 2
                this[id] = this[id].copy(
                        label = midValueText,
                )
            }
            if (highValueText != null) {
                this[this.lastIndex] = this[this.lastIndex].copy(
                        label = highValueText,
                )
            }
        }

        // The fixed constant 5.0 goes in as defaultSelectedValue and the configurable
        // preselectedValue as defaultValue, with labels placed below the ticks.
        val selectorConfiguration =
                XundSelectorStepsConfiguration(
                        spacedBy = spacedBy,
                        defaultSelectedValue = DEFAULT_SCALE_PRESELECTED_VALUE,
                        defaultValue = preselectedValue,
                        stepColor = stepsColor,
                        labelsAlignment = LabelPlacement.BOTTOM,
                )

        val xundSelector = rememberXundScrollSelector(
                steps = stepsWithLabels,
                stepsConfiguration = selectorConfiguration,
                labelConfiguration = labelConfiguration,
                additionalTopTouchArea = additionalTopTouchArea,
                additionalBottomTouchArea = additionalBottomTouchArea,
        )

        // The callback receives a step index, which is looked up in the selector's own steps to
        // report a Double.
        XundScrollSelectorImpl(
                modifier = modifier,
                xundScrollSelector = xundSelector,
        ) { id ->
            onValueChanged(xundSelector.steps[id].value)
        }
    }
}

/**
 * With no keys, remember keeps the configuration from the first composition and ignores different
 * arguments on recomposition. The default colors the ticks with the theme's onBackground.
 */
@Composable
fun rememberXundScaleSelectorConfiguration(
        configuration: XundScaleSelectorConfiguration = XundScaleSelectorConfiguration(
                stepsColor = MaterialTheme.colorScheme.onBackground,
        ),
) = remember {
    configuration
}

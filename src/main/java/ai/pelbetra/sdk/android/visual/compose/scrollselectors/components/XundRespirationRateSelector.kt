/*
 * Draws a scroll selector of respiration rates and reports the chosen rate as a Double. The public
 * composable gets its selector state from a private helper. The helper turns the configuration
 * into a list of tick steps and step settings, then hands them to the shared scroll selector. Each
 * selected index is mapped back to the value of its step.
 */
package ai.pelbetra.sdk.android.visual.compose.scrollselectors.components

import ai.pelbetra.sdk.android.visual.compose.scrollselectors.XundScrollSelector
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.XundScrollSelectorImpl
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.XundScrollSelectorStep
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.XundSelectorStepsConfiguration
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.rememberXundScrollSelector
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.components.XundRespirationRateSelectorConfiguration.Constants.DEFAULT_RESPIRATION_PRESELECTED_VALUE
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.components.XundRespirationRateSelectorConfiguration.Constants.MAX_RESPIRATION_VALUE
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.components.XundRespirationRateSelectorConfiguration.Constants.MIN_RESPIRATION_VALUE
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.components.utils.step

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun XundRespirationRateSelector(
    modifier: Modifier = Modifier,
    configuration: XundRespirationRateSelectorConfiguration = rememberXundRespirationRateSelectorConfiguration(),
    onRespirationRateSelected: (Double) -> Unit
) {
    val state: XundScrollSelector = rememberXundRespirationRateSelector(configuration)

    // The callback gets a step index, which is looked up in state.steps, so the index must fall
    // within the list built by the helper.
    XundScrollSelectorImpl(
        modifier = modifier,
        state = state,
        onStepSelected = { index: Int -> onRespirationRateSelected(state.steps[index].value) }
    )
}

@Composable
private fun rememberXundRespirationRateSelector(
    configuration: XundRespirationRateSelectorConfiguration
): XundScrollSelector {
    // Every fifth value is drawn as a prominent, labelled step
    val steps: List<XundScrollSelectorStep> = (MIN_RESPIRATION_VALUE..MAX_RESPIRATION_VALUE).step(1.0)
        .map { respirationRate ->
            if (respirationRate % 5 == 0.0) {
                // Prominent ticks use the taller height (20 against 10 by default) and a label
                // with no decimals, so 25.0 is shown as "25" and 11.0 gets no label.
                XundScrollSelectorStep(
                    stepWidth = configuration.prominentStepsWidth,
                    stepHeight = configuration.prominentStepsHeight,
                    value = respirationRate,
                    label = "%.0f".format(respirationRate)
                )
            } else {
                // All other rates get the general size and no label.
                XundScrollSelectorStep(
                    stepWidth = configuration.generalStepsWidth,
                    stepHeight = configuration.generalStepsHeight,
                    value = respirationRate
                )
            }
        }

    // Spacing, preselected value and colour come from the configuration, while the snap target is
    // fixed at the 20.0 default constant.
    val stepsConfiguration = XundSelectorStepsConfiguration(
        spacedBy = configuration.spacedBy,
        preselectedStepValue = configuration.preselectedValue,
        snapTo = DEFAULT_RESPIRATION_PRESELECTED_VALUE,
        color = configuration.stepsColor
    )

    // The step list is rebuilt on every recomposition of this helper before it is passed on, and
    // the label settings and touch areas are passed through unchanged.
    return rememberXundScrollSelector(
        steps = steps,
        stepsConfiguration = stepsConfiguration,
        labelConfiguration = configuration.labelConfiguration,
        additionalTopTouchArea = configuration.additionalTopTouchArea,
        additionalBottomTouchArea = configuration.additionalBottomTouchArea
        )
}

/**
 * The default argument reads MaterialTheme.colorScheme, so this must be called during composition
 * under a Material theme.
 */
@Composable
fun rememberXundRespirationRateSelectorConfiguration(
    configuration: XundRespirationRateSelectorConfiguration = XundRespirationRateSelectorConfiguration(
        stepsColor = MaterialTheme.colorScheme.onBackground
    )
): XundRespirationRateSelectorConfiguration {
    // remember has no keys, so the first configuration is kept for this call site and a different
    // argument passed later is ignored.
    return remember { configuration }
}

package ai.pelbetra.sdk.android.visual.compose.scrollselectors.components

import ai.pelbetra.sdk.android.visual.compose.scrollselectors.XundScrollSelectorImpl
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.XundScrollSelectorStep
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.XundSelectorStepsConfiguration
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.rememberXundScrollSelector
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.components.XundHeartRateSelectorConfiguration.Constants.DEFAULT_HEART_RATE_PRESELECTED_VALUE
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.components.XundHeartRateSelectorConfiguration.Constants.MAX_HEART_RATE_VALUE
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.components.XundHeartRateSelectorConfiguration.Constants.MIN_HEART_RATE_VALUE
import ai.pelbetra.sdk.android.visual.compose.scrollselectors.components.utils.step

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * XundHeartRateSelector is a composable function that represents a scroll selector for selecting heart rate values.
 *
 * @param modifier Modifier to be applied to the selector.
 * @param configuration Heart rate selector configuration object.
 * @param onHeartRateSelected Callback invoked when a heart rate value is selected, providing the selected value.
 */
@Composable
fun XundHeartRateSelector(
    modifier: Modifier = Modifier,
    configuration: XundHeartRateSelectorConfiguration = rememberXundHeartRateSelectorConfiguration(),
    onHeartRateSelected: (Double) -> Unit
) {
    // Every tenth value is a prominent, labelled step
    val steps = (MIN_HEART_RATE_VALUE..MAX_HEART_RATE_VALUE step 1.0).map { value ->
        when {
            (value % 10 == 0.0) -> XundScrollSelectorStep(
                height = configuration.prominentStepsHeight,
                width = configuration.prominentStepsWidth,
                value = value,
                label = String.format("%.0f", value)
            )

            else -> XundScrollSelectorStep(
                height = configuration.generalStepsHeight,
                width = configuration.generalStepsWidth,
                value = value
            )
        }
    }

    // defaultPreselectedValue is always the default 80.0, not configuration.preselectedValue, so the
    // default stays fixed and only the starting selection follows the configuration.
    val stepsConfiguration = XundSelectorStepsConfiguration(
        spacedBy = configuration.spacedBy,
        preselectedValue = configuration.preselectedValue,
        defaultPreselectedValue = DEFAULT_HEART_RATE_PRESELECTED_VALUE,
        stepsColor = configuration.stepsColor,
    )

    // The steps list, 81 entries from 40.0 to 120.0, is rebuilt on each recomposition and handed
    // over with the label and touch-area settings.
    val heartRateSelector = rememberXundScrollSelector(
        steps = steps,
        stepsConfiguration = stepsConfiguration,
        labelConfiguration = configuration.labelConfiguration,
        additionalTopTouchArea = configuration.additionalTopTouchArea,
        additionalBottomTouchArea = configuration.additionalBottomTouchArea
    )

    // The selector reports an index, which is mapped back through the state's own steps list. If
    // that list keeps the order given, index 40 gives 80.0.
    XundScrollSelectorImpl(
        modifier = modifier,
        xundSelector = heartRateSelector,
        onScrolledToIndex = { index -> onHeartRateSelected(heartRateSelector.steps[index].value) },
    )
}

/**
 * Remembers an instance of the scroll selector configuration.
 *
 * @param configuration The Heart Rate selector configuration.
 * @return Remembered instance of the XundScrollSelector configuration.
 */
@Composable
fun rememberXundHeartRateSelectorConfiguration(
    configuration: XundHeartRateSelectorConfiguration = XundHeartRateSelectorConfiguration(
        stepsColor = MaterialTheme.colorScheme.onBackground
    )
): XundHeartRateSelectorConfiguration = remember { configuration }

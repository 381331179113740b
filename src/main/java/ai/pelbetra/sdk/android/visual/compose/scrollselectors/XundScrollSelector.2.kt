package ai.pelbetra.sdk.android.visual.compose.scrollselectors

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * preselectedIndex and additionalTopTouchArea are not remember keys; changing only them keeps the
 * existing selector.
 */
@Composable
fun rememberXundScrollSelector(
    steps: List<XundScrollSelectorStep>,
    stepsConfiguration: XundSelectorStepsConfiguration,
    labelConfiguration: XundSelectorLabelConfiguration,
    state: ScrollState = rememberScrollState(),
    preselectedIndex: Int,
    additionalTopTouchArea: Int,
) = remember(steps, stepsConfiguration, labelConfiguration, state) {
    XundScrollSelector(
        steps = steps,
        stepsConfiguration = stepsConfiguration,
        labelConfiguration = labelConfiguration,
        scrollState = state,
        preselectedIndex = preselectedIndex,
        additionalTopTouchArea = additionalTopTouchArea
    )
}

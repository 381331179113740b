package ai.pelbetra.sdk.android.visual.compose.scrollselectors

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * additionalTopTouchArea and additionalBottomTouchArea are not remember keys; changing only them
 * keeps the existing selector. The selector works out its preselected index from the steps.
 */
@Composable
fun rememberXundScrollSelector(
    steps: List<XundScrollSelectorStep>,
    stepsConfiguration: XundSelectorStepsConfiguration,
    labelConfiguration: XundSelectorLabelConfiguration,
    state: ScrollState = rememberScrollState(),
    additionalTopTouchArea: Int,
    additionalBottomTouchArea: Int,
) = remember(steps, stepsConfiguration, labelConfiguration, state) {
    XundScrollSelector(
        steps = steps,
        stepsConfiguration = stepsConfiguration,
        labelConfiguration = labelConfiguration,
        scrollState = state,
        additionalTopTouchArea = additionalTopTouchArea,
        additionalBottomTouchArea = additionalBottomTouchArea
    )
}

/**
 * Runtime state holder for a scroll selector.
 *
 * It validates configuration values, resolves preselection fallback logic and
 * provides imperative helpers for snapping.
 */
class XundScrollSelector(
    /** Step list with values and snap points. */
    val steps: List<XundScrollSelectorStep>,
    /** Step configuration provided by the caller. */
    val stepsConfiguration: XundSelectorStepsConfiguration,
    /** Label configuration of the selector. */
    val labelConfiguration: XundSelectorLabelConfiguration,
    /** Scroll state of the selector. */
    val scrollState: ScrollState,
    /** Additional touch area above the selector. */
    additionalTopTouchArea: Int,
    /** Additional touch area below the selector. */
    additionalBottomTouchArea: Int,
) {
    /** Zero-based index of the preselected step, or -1 if none could be resolved. */
    val preselectedIndex: Int = calculatePreselectedIndex()

    var didScrollToPreselection by mutableStateOf(false)

    /**
     * Pixel offset of the last completed snap. Stays 0 until one finishes.
     */
    var snappedToPx by mutableStateOf(0)

    /** Additional touch area above the selector clamped to a non-negative size. */
    val validatedAdditionalTopTouchArea: Int = additionalTopTouchArea.coerceAtLeast(0)

    /** Additional touch area below the selector clamped to a non-negative size. */
    val validatedAdditionalBottomTouchArea: Int = additionalBottomTouchArea.coerceAtLeast(0)

    /**
     * Runs while the object is being built, so it may read only steps and stepsConfiguration.
     * Steps must be non-empty, or first() throws. The range check treats first/last as the
     * lowest/highest values. With values 10..50, preselecting 5 gives 0, preselecting 70 gives
     * lastIndex, and a missing 25 uses the default, which yields -1 if that default is absent.
     */
    fun calculatePreselectedIndex(): Int {
        // Prefer an exact preselection match, then clamp values outside the configured
        // range to the first/last step before falling back to the configured default.
        val indexOfPreselection =
            steps.indexOfFirst { it.value == stepsConfiguration.preselectedValue }

        return when {
            indexOfPreselection != -1 -> return indexOfPreselection
            stepsConfiguration.preselectedValue < steps.first().value -> 0
            stepsConfiguration.preselectedValue > steps.last().value -> steps.lastIndex
            else -> steps.indexOfFirst { it.value == stepsConfiguration.defaultPreselectedValue }
        }
    }

    /** Scrolls immediately to the resolved preselected step, if that step has a snap target. */
    suspend fun scrollToPreselection() {
        val preselectedPx =
            if (preselectedIndex != -1) steps[preselectedIndex].snapPx else null

        if (preselectedPx != null) {
            scrollState.scrollTo(preselectedPx)
            // Set only after scrollTo returns, so cancellation leaves both fields unchanged.
            didScrollToPreselection = true
            snappedToPx = preselectedPx
        }
    }

    /**
     * Animates the scroller to a specific step.
     *
     * @param index Zero-based index of the target step.
     */
    suspend fun snapToIndex(index: Int) {
        // An out-of-range index throws. A step without snapPx leaves the scroll and snappedToPx
        // unchanged.
        val targetPx = steps[index].snapPx

        if (targetPx != null) {
            scrollState.animateScrollTo(targetPx)
            snappedToPx = targetPx
        }
    }
}

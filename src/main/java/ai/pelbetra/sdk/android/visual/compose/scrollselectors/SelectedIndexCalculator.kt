package ai.pelbetra.sdk.android.visual.compose.scrollselectors

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Calculates the selected index within a scroll selector based on the current scroll position.
 *
 * This class determines which step in the selector is currently selected by considering
 * the absolute scroll position, the given offsets and spacing, and the predefined steps in the selector.
 * It also accommodates behavior when a preselected value is applied.
 */
class SelectedIndexCalculator(
    private val selector: XundScrollSelector,
    private val startOffsetPx: Int,
    private val viewportOffsetPx: Int,
    private val spacingPx: Int,
    scope: BoxWithConstraintsScope,
    private val density: Density
) {
    /**
     * Calculates the index of the selected step based on the scroll position.
     *
     * @return The zero-based index of the currently selected step.
     *         Returns the preselected index while the scroll to the preselection has not happened yet.
     * @throws ArithmeticException If an integer overflow occurs during iteration.
     */
    operator fun invoke(): Int {
        // Shifted by startOffsetPx so it shares an origin with rangeStart.
        val scrollPosition = selector.scrollState.value + startOffsetPx

        if (selector.didScrollToPreselection) {
            var selectedIndex = 0
            var rangeStart = startOffsetPx
            val halfSpaced = spacingPx / 2
            // The first range also covers the viewport offset and half the spacing. With
            // startOffsetPx 10, viewportOffsetPx 50, spacingPx 8 and 20px steps, the ranges are
            // [10,64), [64,92) and [92,120).
            var rangeEnd = startOffsetPx + viewportOffsetPx + halfSpaced

            run search@{
                selector.steps.forEachIndexed { index, _ ->
                    val nextIndex = index + 1

                    // Ranges are half-open, so a boundary position belongs to the later step.
                    val isInRange = scrollPosition >= rangeStart && scrollPosition < rangeEnd
                    if (isInRange) {
                        selectedIndex = index
                        // Leaves the whole run block, ending the search.
                        return@search
                    }

                    // The next range spans the following step's width plus the spacing
                    val nextWidthPx = with(density) {
                        if (index < selector.steps.lastIndex) {
                            selector.steps[nextIndex].validatedWidth.dp.roundToPx()
                        } else {
                            // Avoids reading past the last step.
                            selector.steps.last().validatedWidth.dp.roundToPx()
                        }
                    }

                    rangeStart = rangeEnd
                    rangeEnd += nextWidthPx + spacingPx
                }
            }

            // Stays 0 when no range matches, e.g. empty steps or a position beyond the last range.
            return selectedIndex
        } else {
            // Until the preselection scroll has happened, the scroll offset is ignored.
            return selector.preselectedIndex
        }
    }
}

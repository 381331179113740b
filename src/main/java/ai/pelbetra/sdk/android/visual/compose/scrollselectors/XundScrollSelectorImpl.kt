/*
 * Renders a horizontally scrolling ruler of fixed-size step bars with optional text labels, and
 * records for each step the scroll offset at which its left edge sits half the available width
 * from the viewport's start. A two-slot Layout measures the steps and labels and pads the row by
 * half the available width on both sides. It places each step left to right and writes the step's
 * snapPx back into the step object while placing it. Two LaunchedEffects then hand the selector,
 * its shared scroll state and a remembered SelectedIndexCalculator to effects that react to
 * calculator changes and to scrolls starting or stopping.
 */
package ai.pelbetra.sdk.android.visual.compose.scrollselectors

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Expects at least one step, because the first step's width is read with first(), which throws on
 * an empty list. onScrolledToIndex is only passed on to the preselection effect.
 */
@Composable
internal fun XundScrollSelectorImpl(
    modifier: Modifier = Modifier,
    xundSelector: XundScrollSelector,
    onScrolledToIndex: (Int) -> Unit,
) {
    val density = LocalDensity.current
    BoxWithConstraints(modifier = modifier) {
        // Half the available width in pixels, used as leading and trailing padding so that even
        // the first and last steps can be scrolled to the horizontal centre.
        val halfWindowWidth = with(density) { (maxWidth / 2).roundToPx() }
        val spacedByPx = with(density) { xundSelector.stepsConfiguration.validatedSpacedBy.dp.roundToPx() }
        val firstStepWidth = with(density) { xundSelector.steps.first().validatedWidth.dp.roundToPx() }

        // No need to cache this; Layout already remembers the measure policy it is given
        val multiContentMeasurePolicy =
            object : MultiContentMeasurePolicy {
                override fun MeasureScope.measure(
                    measurables: List<List<Measurable>>,
                    constraints: Constraints
                ): MeasureResult {
                    var totalWidthSteps = 0
                    var heighestStep = 0
                    // Slot 0 holds one bar per entry of steps, in order. Each bar fixes its own
                    // size with required modifiers, so its measured width is its configured width
                    // whatever the constraints are.
                    val placeablesSteps = ArrayList<Placeable>(measurables[0].size)
                    measurables[0].forEach { stepMeasurable ->
                        val placeable = stepMeasurable.measure(constraints)
                        totalWidthSteps += placeable.width
                        if (placeable.height > heighestStep) {
                            heighestStep = placeable.height
                        }
                        placeablesSteps.add(placeable)
                    }
                    // Slot 1 holds labels only for steps whose label is non-null, in step order,
                    // so this list can be shorter than the step list.
                    val placeablesLabels = ArrayList<Placeable>(measurables[1].size)
                    measurables[1].forEach { stepMeasurable ->
                        placeablesLabels.add(stepMeasurable.measure(constraints))
                    }

                    // The label band height comes from the first measured label, including its 4
                    // dp vertical padding, or is 0 when no step has a label.
                    val heighestLabelHeight = placeablesLabels.firstOrNull()?.height ?: 0
                    val innerViewHeight = xundSelector.validatedAdditionalTopTouchArea +
                            heighestStep +
                            heighestLabelHeight +
                            xundSelector.validatedAdditionalBottomTouchArea
                    // Steps, the gaps between them and both half-window paddings. Example: three 4
                    // px steps with 20 px spacing and halfWindowWidth 180 give 2*20 + 360 + 12 =
                    // 412 px.
                    val innerViewWidth = (xundSelector.steps.size - 1) * spacedByPx + halfWindowWidth * 2 + totalWidthSteps
                    return layout(innerViewWidth, innerViewHeight) {
                        var currentXPos = halfWindowWidth
                        var placeableLabelIndex = 0
                        placeablesSteps.forEachIndexed { index, placeable ->
                            val heightStepsYPositionWithoutTopAdditionalTouchArea =
                                when (xundSelector.stepsConfiguration.labelPlacement) {
                                    // Steps are bottom-aligned, and with labels on top the bars
                                    // end below the label band. Example: a tallest step of 40, a
                                    // label of 20 and this step at 30 give y 30, so the bar ends
                                    // at 60.
                                    LabelPlacement.TOP -> heighestStep + heighestLabelHeight - placeable.height
                                    LabelPlacement.BOTTOM -> heighestStep - placeable.height
                                }
                            val heightLabelsYPositionWithoutTopAdditionalTouchArea =
                                when (xundSelector.stepsConfiguration.labelPlacement) {
                                    LabelPlacement.TOP -> 0
                                    LabelPlacement.BOTTOM -> heighestStep
                                }
                            val heightStepsYPos = heightStepsYPositionWithoutTopAdditionalTouchArea + xundSelector.validatedAdditionalTopTouchArea
                            val heightLabelsYPos = heightLabelsYPositionWithoutTopAdditionalTouchArea + xundSelector.validatedAdditionalTopTouchArea

                            placeable.place(currentXPos, heightStepsYPos)

                            val optionalLabel = xundSelector.steps[index].label
                            if (optionalLabel != null) {
                                // placeableLabelIndex advances only for labelled steps, which
                                // keeps it matched to the filtered label slot.
                                val labelPlaceable = placeablesLabels[placeableLabelIndex]
                                // The label is centred on the step's left edge, not on the middle
                                // of the bar.
                                labelPlaceable.place(currentXPos - labelPlaceable.width / 2, heightLabelsYPos)
                                ++placeableLabelIndex
                            }
                            // Set as a side effect of placement, so snapPx has no value from here
                            // until the first layout pass. With the example numbers above the
                            // three steps get 0, 24 and 48.
                            xundSelector.steps[index].snapPx = currentXPos - halfWindowWidth
                            currentXPos += (placeable.width + spacedByPx)
                        }
                    }
                }
            }

        Layout(
            contents = listOf(
                { // Composable lambda for the steps
                    xundSelector.steps.forEach { stepScrollOption ->
                        XundSelectorStep(
                            height = stepScrollOption.validatedHeight.dp,
                            width = stepScrollOption.validatedWidth.dp,
                            color = xundSelector.stepsConfiguration.stepsColor
                        )
                    }
                },
                { // Composable lambda for the labels
                    xundSelector.steps.forEach { step ->
                        val optionalLabel = step.label
                        if (optionalLabel != null) {
                            val labelConfig = xundSelector.labelConfiguration
                            Text(
                                text = optionalLabel,
                                modifier = Modifier
                                    .padding(vertical = 4.dp),
                                color = labelConfig.color,
                                fontSize = labelConfig.fontSize,
                                fontFamily = labelConfig.fontFamily
                            )
                        }
                    }
                }
            ),
            modifier = Modifier
                .horizontalScroll(xundSelector.scrollState)
                .wrapContentSize(),
            measurePolicy = multiContentMeasurePolicy
        )

        // remember has no keys, so this state is created once, with the halfWindowWidth,
        // firstStepWidth, spacedByPx and density of the first composition.
        val selectedIndexCalculator = remember {
            derivedStateOf {
                SelectedIndexCalculator(
                    xundSelector,
                    halfWindowWidth,
                    firstStepWidth,
                    spacedByPx,
                    this@BoxWithConstraints,
                    density
                )
            }
        }
        val view = LocalView.current
        // Restarts the preselection effect each time the calculator state yields a new value,
        // which cancels the previous run.
        LaunchedEffect(selectedIndexCalculator.value) {
            PreselectionScrollEffect(xundSelector, view, onScrolledToIndex, selectedIndexCalculator)
        }

        // Keyed on isScrollInProgress, so the effect is relaunched each time a scroll starts and
        // each time one ends.
        LaunchedEffect(xundSelector.scrollState.isScrollInProgress) {
            ScrollInProgressEffect(xundSelector, halfWindowWidth, selectedIndexCalculator)
        }
    }
}

/**
 * A plain coloured box whose requiredHeight and requiredWidth keep its size even when the parent's
 * constraints differ.
 */
@Composable
private fun XundSelectorStep(
    modifier: Modifier = Modifier,
    height: Dp,
    width: Dp,
    color: Color
) {
    Box(
        modifier = modifier
            .requiredHeight(height)
            .requiredWidth(width)
            .background(color = color)
    )
}

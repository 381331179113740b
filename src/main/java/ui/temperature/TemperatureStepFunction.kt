package ui.temperature

import ai.pelbetra.sdk.android.visual.temperatureselector.XundTemperatureSelectorView
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Step function for [XundTemperatureSelectorView]
 * Holds the reference to the [XundTemperatureSelectorView] in order to use its [round] function
 * to get rid of double rounding errors.
 */

class TemperatureStepFunction(private val selectorView: XundTemperatureSelectorView,private val range:ClosedFloatingPointRange<Double>): (Double) -> Double? {
    override fun invoke(current: Double): Double? {
        // Infinity has no next step
        if (current==Double.POSITIVE_INFINITY)
            return null
        // Round the result so the addition leaves no double representation errors
        val next=selectorView.round(current+step,1)
        // Null only once the rounded value passes endInclusive; a value equal to it still counts.
        return if (next>range.endInclusive) null else next
    }

    /**
     * Initialized at construction despite sitting below invoke, so every call sees 0.1.
     */
    private val step=0.1
}

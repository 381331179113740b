package ui.scale

import ai.pelbetra.sdk.android.visual.scaleselector.XundScaleSelectorView
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Step function for [XundScaleSelectorView]
 * Holds the reference to the [XundScaleSelectorView] in order to use its [round] function
 * to get rid of double rounding errors.
 */
class ScaleStepFunction(private val selectorView:XundScaleSelectorView,private val range:ClosedFloatingPointRange<Double>):(Double)->Double?{
    /**
     * Half-unit step: 2.0 becomes 2.5 before rounding.
     */
    private val step=0.5
    override fun invoke(current: Double):Double? {
        // Infinity has no next step
        if (current==Double.POSITIVE_INFINITY)
            return null
        // Round the result so the addition leaves no double representation errors
        val next=selectorView.round(current+step,1)
        // Null ends the sequence only past endInclusive; a value equal to it is still returned.
        return if (next>range.endInclusive) null else next
    }
}
